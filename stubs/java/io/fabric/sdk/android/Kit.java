// Stand-in for Fabric (not served by any registry here): only the members this app calls.
package io.fabric.sdk.android;

public abstract class Kit {
}
