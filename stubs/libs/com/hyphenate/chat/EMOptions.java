/*
 * Stand-in for the Hyphenate IM SDK's EMOptions (com.hyphenate.chat), which no registry serves:
 * passed to EMClient.init; the in-process chat stand-in has no options.
 */
package com.hyphenate.chat;

public class EMOptions {
}
