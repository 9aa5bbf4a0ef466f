// Stand-in for the ad SDK's template base class; the SDK itself is not rebuilt here. It holds only
// the method that TemplateProvider overrides, through which the SDK's renderer asks for a layout.
package com.bytedance.sdk.openadsdk.core.ugeno.layout;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

public abstract class TemplateBase {
    public abstract String getTemplate(TemplateContext templateContext, int code, int templateType);
}
