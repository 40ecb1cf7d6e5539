/*
 * Constants read elsewhere: the app id and key for ATSDK.init, one placement id per ad format, and
 * three strings for the agreement text.
 */
package com.gallefen.jni;

/**
 * The game's ad SDK keys, ad placements and the names shown in the agreements. The values are
 * placeholders, to be replaced with the game's own.
 */
public class SdkConfig {
    public static final String APP_ID = "a0000000000001";
    public static final String APP_KEY = "00000000000000000000000000000001";

    public static final String VIDEO_AD_ID = "b0000000000001";
    public static final String INSERT_VIDEO_AD_ID = "b0000000000002";
    public static final String INSERT_AD_ID = "b0000000000003";
    public static final String BANNER_AD_ID = "b0000000000004";

    // 用户协议中的 appname、corporation、email
    public static final String APP_NAME = "示例游戏";
    /**
     * ScreensTest checks that APP_DESC and CHANNEL_NAME both appear in the user agreement, with no
     * appname, corporation or email left.
     */
    public static final String APP_DESC = "示例游戏工作室";
    public static final String CHANNEL_NAME = "support@example.com";
}
