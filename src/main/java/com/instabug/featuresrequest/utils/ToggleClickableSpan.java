package com.instabug.featuresrequest.utils;

import android.text.style.ClickableSpan;

/**
 * Base of the "show more" / "show less" spans: a clickable span whose click toggles the expanded text.
 */
public abstract class ToggleClickableSpan extends ClickableSpan {
}
