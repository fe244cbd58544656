package com.google.android.gms.ads;

/** Ad SDK stand-in: the full-screen callback. */
public abstract class l {
    public abstract void a(a_2 adError);
    public abstract void b();
    public abstract void d();
}
