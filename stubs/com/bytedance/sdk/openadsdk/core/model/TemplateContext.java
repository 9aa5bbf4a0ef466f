// Stand-in for the ad SDK's template context; the SDK itself is not rebuilt here. Nothing reads
// any of its members, so it has none.
package com.bytedance.sdk.openadsdk.core.model;

public class TemplateContext {
}
