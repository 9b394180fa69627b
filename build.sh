set -e
npm i --no-save @capacitor/android@3.9.0
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
for a in $D/*.aar;do unzip -qo $a -d ${a%.aar};unzip -qo ${a%.aar}/classes.jar -d target/classes;done
sed -i 's/<id /<item type="id" /' $D/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf ' -S %s' $C/res $D/*/res) -I $D/android-all* -A src/main/assets -A $C/assets -J $D --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' $D/*/AndroidManifest.xml|paste -sd:) -F target/app.ap_
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java $D -name *.java)
mvn test
