/*
 * Static slot for a video banners string, set through setVideoBanners.
 */
package com.app.port;

public class Answer {

    public static String videoBanners;

    public static void setVideoBanners(String videoBanners) {
        Answer.videoBanners = videoBanners;
    }
}
