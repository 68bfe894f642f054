// Stand-in for Fabric's Kit (Fabric is not served by any reachable registry): a reporting kit.
package io.fabric.sdk.android;

/**
 * Unlike Fabric's Kit, this one declares no abstract getIdentifier or getVersion.
 */
public abstract class Kit {
}
