package com.google.android.gms.ads;

/** Ad SDK stand-in: an ad request. */
public class f {
    /** Its builder. */
    public static class a_2 {
        public f a() {
            return new f();
        }
    }
}
