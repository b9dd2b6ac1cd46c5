package es.telsavan.okinawa.katasfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
