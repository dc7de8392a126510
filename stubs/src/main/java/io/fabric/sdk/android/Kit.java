// Stand-in for the Fabric SDK (a crash-reporting service, not rebuilt).
package io.fabric.sdk.android;

public abstract class Kit {
}
