/*
 * Single notification sent by AppOpenManager when an ad attempt ends.
 */
package org.cocos2dx.javascript;

public interface OpenAdCallBack {
    void onAdEnd();
}
