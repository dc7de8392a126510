// Stand-in for the Fabric SDK (a crash-reporting service, not rebuilt): it sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
