/*
 * Converts a chat text message between its element form and what the user sees. Each constructor
 * builds or wraps a TIMMessage in the shared message field. Text elements carry plain strings,
 * face elements carry an emoticon index, and custom elements carry UTF-8 JSON whose CallType picks
 * a call label. getSummary flattens the elements to plain text, while showMessage renders them in
 * a chat row through the static getString. getString turns each face back into the digits of its
 * index, covered by a scaled image span, and that digit form is what the Editable constructor
 * parses, so a face survives a round trip from display to edit to send.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.utils.IMFaceUtil;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EeImTextMessage extends EeImMessage {

    /**
     * Splits the editor content at each ImageSpan. Text before a span becomes a text element, and
     * the characters the span covers become a face element; they must be the decimal face index,
     * as getString writes them, or parseInt throws NumberFormatException. Example: "hi", then a
     * span over "12", then "!" yields Text("hi"), Face(12), Text("!").
     */
    public EeImTextMessage(Editable editable)   {
        message=new TIMMessage();
        ImageSpan[] imageSpans=editable.getSpans(0,editable.length(),ImageSpan.class);
        int index=0;
        for (ImageSpan span:imageSpans){
            int start=editable.getSpanStart(span);
            int end=editable.getSpanEnd(span);
            // Skipped when a span starts the text or directly follows another span, so no empty
            // text element is added.
            if (index<start){
                TIMTextElem elem=new TIMTextElem();
                elem.setText(editable.subSequence(index,start).toString());
                message.addElement(elem);
            }
            TIMFaceElem elem=new TIMFaceElem();
            elem.setIndex(Integer.parseInt(editable.subSequence(start,end).toString()));
            message.addElement(elem);
            index=end;
        }
        // Adds any text after the last span; an empty Editable leaves the message with no
        // elements.
        if (index<editable.length()){
            TIMTextElem elem=new TIMTextElem();
            elem.setText(editable.subSequence(index,editable.length()).toString());
            message.addElement(elem);
        }
    }

    public EeImTextMessage(TIMMessage message){
          this.message=message;
    }

    /**
     * Copies the draft's element objects into a fresh message in their stored order.
     */
    public EeImTextMessage(TIMMessageDraft draft){
        message=new TIMMessage();
        for (TIMElem elem:draft.getElems()){
            message.addElement(elem);
        }
    }

    public EeImTextMessage(String text){
        message=new TIMMessage();
        TIMTextElem elem=new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    /**
     * Builds a plain-text preview: text as is, each face as one fixed bracketed placeholder, each
     * custom element as a call label. Element types without a case add nothing, and a custom
     * element whose data is not valid JSON logs the error and adds nothing.
     */
    @Override
    public String getSummary(){
        StringBuilder builder=new StringBuilder();
        for (int i=0;i<message.getElementCount();++i) {
            switch (message.getElement(i).getType()) {
                case Text:
                    builder.append(((TIMTextElem) message.getElement(i)).getText());
                    break;
                case Face:
                    builder.append("[表情]");
                    break;
                case Custom:
                    TIMCustomElem customElem=(TIMCustomElem) message.getElement(i);
                    try {
                        String json = new String(customElem.getData(), "UTF-8");
                        JSONObject payload = new JSONObject(json);
                        // CallType 1 picks the first label, any other integer the second, and a
                        // missing key the generic one; a non-integer CallType throws
                        // JSONException, so nothing is appended.
                        if (payload.has("CallType")) {
                            if (payload.getInt("CallType") == 1) {
                                builder.append("语音通话");
                            } else {
                                builder.append("视频通话");
                            }
                        } else {
                            builder.append("通话");
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public void save() {

    }


    /**
     * Clears the row, then renders all elements as one spannable string in a new TextView, white
     * for own messages and black otherwise. When IMFaceUtil.isFace accepts the built string, the
     * face image view for that side is shown instead. It then shows the status and finally marks
     * this message read in its conversation each time it is displayed.
     */
    @Override
    public void showMessage(BaseViewHolder holder,Context context) {
        clearView(holder);
        TextView text=new TextView(BaseApplication.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        text.setTextColor(BaseApplication.getContext().getResources().getColor(isSelf()?R.color.white:R.color.black));
        boolean hasText = false;
        List<TIMElem> elems = new ArrayList<>();
        for (int i=0;i<message.getElementCount();++i){
            elems.add(message.getElement(i));
            // Custom elements count as text because getString writes a call label for them.
            if (message.getElement(i).getType()== TIMElemType.Text|| message.getElement(i).getType()==TIMElemType.Custom){
                hasText = true;
            }
        }
        SpannableStringBuilder builder = getString(elems, context);
        // With only faces, or no elements at all, the string gets a leading space: a single face
        // 12 becomes " 12" rather than "12".
        if (!hasText) {
            builder.insert(0, " ");
        }

        // The text passed to parseResourceId runs from index 1 up to the first ']' in the built
        // string.
        if (IMFaceUtil.getInstance().isFace(builder.toString())&&!isSelf()){
            holder.setVisible(R.id.leftMessage,false).setVisible(R.id.txt_face_left,true);
            holder.setVisible(R.id.leftImage,false);
            ((ImageView)holder.getView(R.id.txt_face_left)).setImageResource(IMFaceUtil.getInstance().parseResourceId(builder.toString().substring(1,builder.toString().indexOf("]"))));
        }else if (IMFaceUtil.getInstance().isFace(builder.toString())&&isSelf()){
            holder.setVisible(R.id.rightMessage,false).setVisible(R.id.txt_face_right,true);
            holder.setVisible(R.id.rightImage,false);
            ((ImageView)holder.getView(R.id.txt_face_right)).setImageResource(IMFaceUtil.getInstance().parseResourceId(builder.toString().substring(1,builder.toString().indexOf("]"))));
        }else {
            holder.setVisible(R.id.txt_face_right,false).setVisible(R.id.txt_face_left,false);
            holder.setVisible(R.id.leftImage,false);
            holder.setVisible(R.id.rightImage,false);
            text.setText(builder);
            getBubbleView(holder).addView(text);
        }

        showStatus(holder);
        message.getConversation().setReadMessage(message);
    }

    /**
     * Counts the decimal characters of num, a minus sign included: 7 gives 1, 12 gives 2, -3 gives
     * 2.
     */
    private static int getNumLength(int num) {
        return String.valueOf(num).length();
    }


    /**
     * Builds display text from a list of elements, and is static so it runs without a message
     * instance. Each face is loaded from assets as emoticon/<index>.gif, doubled in size and
     * attached as an ImageSpan over the index digits appended in its place, so face 12 adds "12"
     * with a span over those two characters. A missing or unreadable asset logs the error and adds
     * nothing for that face; custom elements get the same labels as in getSummary.
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < elems.size(); ++i) {
            switch (elems.get(i).getType()) {
                case Text:
                    builder.append(((TIMTextElem) elems.get(i)).getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elems.get(i);
                    int start = builder.length();
                    try {
                        InputStream is = context.getAssets().open(String.format("emoticon/%d.gif", faceElem.getIndex()));
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Scales both axes by 2 with filtering, so a 20×20 image becomes 40×40.
                        matrix.postScale(2,2);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        ImageSpan imageSpan = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
                        builder.append(String.valueOf(faceElem.getIndex()));
                        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span.
                        builder.setSpan(imageSpan, start, start + getNumLength(faceElem.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case Custom:
                    TIMCustomElem customElem = (TIMCustomElem) elems.get(i);
                    try {
                        String json = new String(customElem.getData(), "UTF-8");
                        JSONObject payload = new JSONObject(json);
                        if (payload.has("CallType")) {
                            if (payload.getInt("CallType") == 1) {
                                builder.append("语音通话");
                            } else {
                                builder.append("视频通话");
                            }
                        } else {
                            builder.append("通话");
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
        return builder;
    }


}
