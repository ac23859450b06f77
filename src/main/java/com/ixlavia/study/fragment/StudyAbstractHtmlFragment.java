/*
 * Renders a text fragment as an HTML page inside a WebView and turns each #label# marker in it
 * into a styled link that calls back into Java. loadPage configures the WebView, registers
 * JsBridge under the name jsInterface and loads the output of buildPage. buildPage wraps the
 * result of parseButtons in a fixed stylesheet and appends getExtraContent. Subclasses supply
 * findButton, which picks each link's caption and style, and onButtonClick, which receives the
 * label when a link is tapped.
 */
package com.ixlavia.study.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StudyAbstractHtmlFragment extends Fragment {

    protected abstract HtmlButton findButton(String label);

    protected abstract void onButtonClick(String label);

    /**
     * The default adds nothing; a subclass's return value goes after the container div, just
     * before the closing body tag, and is not passed through parseButtons.
     */
    protected String getExtraContent() {
        return "";
    }

    /**
     * The class names btn, btn_blue, btn_green, btn_orange and btn_deepblue defined here are the
     * ones parseButtons assigns, so renaming a style means changing both places.
     */
    protected String buildPage(String content) {
        StringBuffer page = new StringBuffer();
        page.append("<!DOCTYPE html>")
                .append("<html lang=\"zh-cn\">")
                .append("<head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>")
                .append("<style type=\"text/css\">")
                .append("body{")
                .append("background-color:#ffffff")
                .append("}")
                .append(".container{")
                .append("line-height:25px;")
                .append("padding:10px;")
                .append(" color:#555555;")
                .append(" font-size: 18px;")
                .append("}")
                .append("a{")
                .append("text-decoration:none;")
                .append("font-size: 18px;")
                .append(" display: inline-block;")
                .append(" min-width:50px;")
                .append(" padding:0 5px 0 5px;")
                .append(" text-align:center;")
                .append(" vertical-align:middle;")
                .append(" margin: 0 10px 0 10px;")
                .append("line-height:20px;")
                .append("border-radius:5px;")
                .append("}")
                .append(".btn{")
                .append("background-color: #007ecb;")
                .append(" color: #ffffff;")
                .append(" border: 1px solid #007ecb;")
                .append("}")
                .append(".btn_deepblue{")
                .append("background-color: #007ecb;")
                .append(" color: #ffffff;")
                .append(" border: 1px solid #007ecb;")
                .append("}")
                .append(".btn_blue{")
                .append("background-color: #ffffff;")
                .append(" color: #007ecb;")
                .append(" border: 1px solid #007ecb;")
                .append("}")
                .append(".btn_orange{")
                .append("background-color: #ffffff;")
                .append(" color: #f26f41;")
                .append(" border: 1px solid #f26f41;")
                .append("}")
                .append(".btn_green{")
                .append("background-color: #ffffff;")
                .append(" color: #67bb6d;")
                .append(" border: 1px solid #67bb6d;")
                .append("}")
                .append("input {")
                .append("border-style:none none solid none;")
                .append(" width:auto;")
                .append(" width:120px;")
                .append(" margin:0;")
                .append("border-bottom-width:1px;")
                .append("border-bottom-color:#555555;")
                .append("font-size:18px;")
                .append(" padding:0 5px;")
                .append(" text-align:left;")
                .append("line-height:20px;")
                .append(" color:#555555;")
                .append("}")
                .append("input:focus,input:active,input:hover {outline:none;border-bottom-color:#007ecb;}")
                .append("</style>")
                .append("</head>")
                .append("<body>")
                .append("<div class=\"container\">")
                .append(parseButtons(content))
                .append("</div>")
                .append(getExtraContent())
                .append("</body>")
                .append("</html>");
        return page.toString();
    }

    protected void loadPage(WebView webView, String content) {
        // Nothing is loaded for a null WebView or for null or empty content, so the view keeps
        // whatever it showed before.
        if (webView != null && !TextUtils.isEmpty(content)) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setAppCacheEnabled(true);
            settings.setTextSize(WebSettings.TextSize.NORMAL);
            // The name jsInterface must match the one written into every href built by
            // parseButtons.
            webView.addJavascriptInterface(new JsBridge(), "jsInterface");
            webView.loadDataWithBaseURL("", buildPage(content), "text/html", "utf-8", "");
        }
    }

    protected class JsBridge {
        /**
         * Page JavaScript calls this on the WebView's bridge thread, not the main thread, so
         * onButtonClick implementations that touch views must post back to the UI thread.
         */
        @JavascriptInterface
        public void call(final String label) {
            onButtonClick(label);
        }
    }

    // 把内容中的 #标签# 替换成可点击的按钮，每次替换后重新匹配
    protected String parseButtons(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The pattern takes a #, then any one character, then the shortest run of
            // non-semicolon characters up to the next #. For example, "1+1=#A#;" yields the tag
            // "#A#" and the label "A".
            Pattern pattern = Pattern.compile("#(.[^;]*?)#");
            while (true) {
                // A new matcher is built on each pass because content has been rewritten. The loop
                // ends only when find fails, so each replacement must remove the matched tag
                // without adding a new #…# pair.
                Matcher matcher = pattern.matcher(content);
                if (!matcher.find()) {
                    break;
                }
                String tag = matcher.group();
                String label = tag.replace("#", "").replace("#", "");
                String jsLabel = toJsStringContent(label);
                String newTag = "";
                // This default link uses the plain btn class and the raw label. It remains when
                // findButton returns null or when the button's type is Unselected or null.
                newTag += "<a href=\"javascript:jsInterface.call('" + jsLabel + "');\" class=\"btn\">" + label + "</a>";
                HtmlButton button = findButton(label);
                if (button != null) {
                    String text = button.getText();
                    // A null, empty or whitespace-only caption falls back to the label, so a
                    // button without text still shows its marker's label.
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                        text = label;
                    }
                    if (button.getType() == BtnType.Selected) {
                        newTag = "<a href=\"javascript:jsInterface.call('" + jsLabel + "');\" class=\"btn_blue\">" + text + "</a>";
                    } else if (button.getType() == BtnType.Right) {
                        newTag = "<a href=\"javascript:jsInterface.call('" + jsLabel + "');\" class=\"btn_green\">" + text + "</a>";
                    } else if (button.getType() == BtnType.Wrong) {
                        newTag = "<a href=\"javascript:jsInterface.call('" + jsLabel + "');\" class=\"btn_orange\">" + text + "</a>";
                    } else if (button.getType() == BtnType.Current) {
                        newTag = "<a href=\"javascript:jsInterface.call('" + jsLabel + "');\" class=\"btn_deepblue\">" + text + "</a>";
                    }
                }
                // String.replace swaps every occurrence of the same tag at once, so a label
                // repeated in the content is handled in one pass.
                content = content.replace(tag, newTag);
            }
        } else {
            // Null or empty input becomes an empty string, so buildPage appends nothing instead of
            // the text "null".
            content = "";
        }
        return content;
    }

    // 将文本编码为可放入 javascript: 链接中单引号字符串的形式
    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * parseButtons maps each value to a CSS class: Selected gives btn_blue, Right gives btn_green,
     * Wrong gives btn_orange and Current gives btn_deepblue. Unselected keeps the default btn
     * link.
     */
    public enum BtnType {
        Current,
        Unselected,
        Selected,
        Right,
        Wrong
    }

    /**
     * This is an inner class, so each instance needs an enclosing fragment; parseButtons uses its
     * text as the caption and its type as the style.
     */
    public class HtmlButton {
        private String text;
        private String label;
        private BtnType type;

        public BtnType getType() {
            return type;
        }

        public void setType(BtnType type) {
            this.type = type;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
