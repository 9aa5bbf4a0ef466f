/*
 * Checks which layout string TemplateProvider.getTemplate returns for each template type, using
 * one provider and an empty context shared by every test. Types 3, 5 and 16 get one banner string,
 * types 2, 4 and 15 each get their own, and any other type tried, such as 0 or -1, gets the type-2
 * string. The code argument made no difference in the cases tried.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.layout.template;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

import java.util.regex.Pattern;

import org.junit.Test;

public class TemplateProviderTest {
    private final TemplateProvider provider = new TemplateProvider();
    private final TemplateContext context = new TemplateContext();

    @Test
    public void bannerTypesShareTheBannerLayoutAndOthersHaveTheirOwn() {
        String banner = provider.getTemplate(context, 0, 3);
        assertTrue(banner.contains("sdk_version: \"1.0.0\""));
        // assertSame checks reference identity, so the banner types must return one shared String
        // object, not equal copies.
        assertSame(banner, provider.getTemplate(context, 0, 5));
        assertSame(banner, provider.getTemplate(context, 0, 16));
        String type2 = provider.getTemplate(context, 0, 2);
        String type4 = provider.getTemplate(context, 0, 4);
        String type15 = provider.getTemplate(context, 0, 15);
        assertTrue(type2.contains("convertViewShowPlayButtonFrame_0e525b"));
        assertTrue(type4.contains("convertViewShowPlayButtonFrame_6cf38b"));
        assertTrue(type15.contains("id: \"frame_layout\""));
        assertNotEquals(banner, type15);
    }

    @Test
    public void unlistedTypesFallThroughToTheType2Layout() {
        String type2 = provider.getTemplate(context, 0, 2);
        assertSame(type2, provider.getTemplate(context, 0, 0));
        assertSame(type2, provider.getTemplate(context, 7, -1));
    }

    @Test
    public void type15ChecksTheDeveloperNameUnderTplInfoAndLimitsTheCardTextToTwoLines() {
        String type15 = provider.getTemplate(context, 0, 15);
        assertTrue(type15.contains("||tpl_info.dynamic_creative.developer_name==''||"));
        // The pattern finds the card_content_text id line, then any run of "key: value" lines,
        // then maxLines: "2", so the limit must sit in that same block.
        assertTrue(Pattern.compile("id: \"card_content_text\",\n(\\w+: .*\n)*maxLines: \"2\"").matcher(type15).find());
    }
}
