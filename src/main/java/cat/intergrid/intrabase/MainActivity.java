/*
 * Android launch activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package cat.intergrid.intrabase;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every lifecycle method runs the inherited implementation.
 */
public class MainActivity extends BridgeActivity {}
