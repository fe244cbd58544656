package com.google.android.gms.ads;

/** Ad SDK stand-in: the error when a load fails. */
public class m {
}
