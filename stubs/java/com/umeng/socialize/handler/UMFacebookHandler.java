// Stand-in for Umeng social share (not served by any registry here): only the members this app calls.
package com.umeng.socialize.handler;

public class UMFacebookHandler {
}
