package com.google.android.gms.ads;

/** Ad SDK stand-in: the error when an ad can't show. */
public class a_2 {
}
