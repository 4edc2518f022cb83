/*
 * Helpers for StaticLayout: one reads a layout's fallback line spacing flag, and the other sets a
 * line break configuration on a layout builder.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class LineBreakStyleKt {
    public static final boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        KotlinUtils.checkNotNullParameter(staticLayout, "layout");
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * i becomes the line break style and i2 the word style, both passed unchanged to a new
     * LineBreakConfig builder.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        KotlinUtils.checkNotNullParameter(builder, "builder");
        LineBreakApiCheck.verify();
        LineBreakConfig build = ApiOutlines.newLineBreakConfigBuilder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build();
        KotlinUtils.checkNotNullExpressionValue(build, "Builder()\n              \u2026\n                .build()");
        ApiOutlines.setLineBreakConfig(builder, build);
    }
}
