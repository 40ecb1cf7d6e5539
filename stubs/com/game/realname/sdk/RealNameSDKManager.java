// Stand-in for the real-name sign-in SDK (not served by any registry): the project only declares a
// field of this type.
package com.game.realname.sdk;

public class RealNameSDKManager {
}
