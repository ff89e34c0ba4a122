/*
 * Stand-in for the Hyphenate IM SDK's group manager (com.hyphenate.chat), which no registry
 * serves. The app has no groups; loading them does nothing.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
