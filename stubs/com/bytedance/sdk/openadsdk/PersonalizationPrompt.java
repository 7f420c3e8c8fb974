// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk is not served, and an ad service is not rebuilt):
// the "personalised ads" entry of a dislike dialog.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
