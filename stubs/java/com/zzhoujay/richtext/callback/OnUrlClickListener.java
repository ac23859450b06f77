// Stand-in for RichText (com.zzhoujay.richtext): called when a link in the rendered text is tapped.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Returns true when the click was handled; otherwise the link opens as usual. */
    boolean urlClicked(String url);
}
