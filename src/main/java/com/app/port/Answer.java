package com.app.port;

public class Answer {

    public static String a;

    public static void b(String videoBanners) {
        a = videoBanners;
    }
}
