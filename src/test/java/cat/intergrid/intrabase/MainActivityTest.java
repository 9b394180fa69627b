/*
 * Launches the activity under Robolectric and checks that its bridge's local server answers a
 * request for the web view's current URL with a page containing "nativeBridge".
 */
package cat.intergrid.intrabase;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchServesBundledApp() throws Exception {
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        // The proxy returns the web view's URL plus a trailing slash for getUrl, and an empty Map
        // for every other call.
        var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(bridge.getWebView().getUrl() + "/") : Map.of());
        // Bytes are decoded with the platform default charset.
        var page = new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes());
        Assert.assertTrue(page.contains("nativeBridge"));
    }
}
