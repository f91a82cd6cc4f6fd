package com.dalvalor.geh.App;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * Settings of this build and the state the screens share.
 */
public final class AppConfig {
    // Shared state, set by the screens.
    /** "1" Turkish, "2" English. */
    public static String languageId = "1";
    /** Id of the edition shown (the edition in the current language). */
    public static String yearId = "";
    public static String currentId;
    public static String hashtag;
    public static String pageContent;
    /** The menu's programme PDF; empty when the menu gives none. */
    public static String pdfLink = "";
    public static Bitmap bannerBitmap;
    public static int screenWidth;
    public static int screenBucket;

    // Settings.
    public static String menuKey = "geh";
    public static String projectId = "1";
    public static String periodId = "1";
    public static String cityId = "1";
    public static String userId = "1";
    /** Users for whom registration is open. */
    public static List<String> openUsers = Arrays.asList("1");
    public static List<String> enabledUsers = Arrays.asList("2");
    public static String country = "TR";
    public static String language = "tr";
    public static String footerText = "#GEH";
    /** Widths the home banner and the past-edition images are resized to. */
    public static int bannerWidth = 720;
    public static int placeholder = 360;

    private AppConfig() {
    }
}
