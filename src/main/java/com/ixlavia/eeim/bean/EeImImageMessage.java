/*
 * Wraps an instant-messaging image message so a chat list can render it, save its original and
 * open it full-size. One constructor wraps a received message and the other builds an outgoing one
 * from a local file. While the message is sending or has failed, showMessage draws a scaled
 * preview decoded from that file. Once it is sent, showMessage shows the server thumbnail from a
 * uuid-keyed cache, downloading it first when needed, and a tap opens the original. Every method
 * that reads the image assumes element 0 of the message is a TIMImageElem.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImImageViewActivity;
import com.ixlavia.eeim.event.IMChatScrollEvent;
import com.ixlavia.eeim.utils.IMFileUtil;
import com.tencent.TIMImage;
import com.tencent.TIMImageElem;
import com.tencent.TIMImageType;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块:
 * 功能：图片消息
 * 描述：
 */
public class EeImImageMessage extends EeImMessage {
    /**
     * 构造函数
     *
     * @param message 消息
     */
    public EeImImageMessage(TIMMessage message) {
        // Used for messages that already exist; the element list is not checked here, though save
        // and showMessage later cast element 0 to an image element.
        this.message = message;
    }

    /**
     * 发送图片消息的构造函数
     *
     * @param path     图片文件路径
     * @param original 是否原图发送
     */
    public EeImImageMessage(String path, boolean original) {
        // Builds a single-element message whose image element points at the local file; getThumb
        // decodes that path while the message is still sending or has failed.
        message = new TIMMessage();
        TIMImageElem e = new TIMImageElem();
        e.setPath(path);

        e.setLevel(original ? 0 : 1);

        message.addElement(e);
    }

    /**
     * 消息摘要
     *
     * @return 显示文字
     */
    @Override
    public String getSummary() {
        return BaseApplication.getContext().getString(R.string.summary_image);
    }

    /**
     * 保存图片
     */
    @Override
    public void save() {
        // Of the element's image list, only the entry of type Original is downloaded; thumbnails
        // and other sizes are skipped.
        for (TIMImage timImage : ((TIMImageElem) message.getElement(0)).getImageList()) {
            if (timImage.getType() == TIMImageType.Original) {
                // Captured before the asynchronous download so the callback can name the file
                // after this image's uuid.
                final String uuid = timImage.getUuid();
                timImage.getImage(new TIMValueCallBack<byte[]>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        // The bytes are written as uuid plus ".jpg" into the Downloads directory,
                        // and a toast reports whether createFile succeeded; a failed download goes
                        // to the empty onError, so no toast appears then.
                        if (IMFileUtil.createFile(bytes, uuid+".jpg", Environment.DIRECTORY_DOWNLOADS)) {
                            Toast.makeText(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.save_succ), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }

    }

    /**
     * 显示消息，发送成功时显示缩略图
     *
     * @param helper  holder
     * @param context 上下文
     */
    @Override
    public void showMessage(BaseViewHolder helper, Context context) {
        // Resets the bubble before rebinding, because the holder may have been showing another
        // row.
        clearView(helper);
        TIMImageElem e = (TIMImageElem) message.getElement(0);

        // Before the server has the image there is no thumbnail list to use, so the local file is
        // decoded; after success the server thumbnail is used; any other status leaves the bubble
        // as cleared.
        switch (message.status()) {
            case Sending:
            case SendFail:
                if (message.isSelf()) {
                    helper.setVisible(R.id.rightMessage, false).setVisible(R.id.rightImage, true);
                    helper.setVisible(R.id.txt_face_left, false);

                    ((ImageView) helper.getView(R.id.rightImage)).setImageBitmap(getThumb(e.getPath()));
                } else {
                    helper.setVisible(R.id.leftMessage, false).setVisible(R.id.leftImage, true);

                    helper.setVisible(R.id.txt_face_right, false);

                    ((ImageView) helper.getView(R.id.leftImage)).setImageBitmap(getThumb(e.getPath()));
                }

                break;
            case SendSucc:
                for (final TIMImage timImage : e.getImageList()) {
                    if (timImage.getType() == TIMImageType.Thumb) {
                        final String uuid = timImage.getUuid();
                        if (IMFileUtil.isCacheFileExist(uuid)) {
                            showThumb(helper, uuid);
                        } else {
                            // Remembers which row this holder showed when the download started,
                            // because by the time the bytes arrive the holder may have been
                            // rebound to another message.
                            final int position = helper.getLayoutPosition();
                            timImage.getImage(new TIMValueCallBack<byte[]>() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess(byte[] bytes) {
                                    // The thumbnail is cached under its uuid even if the row has
                                    // moved, so the next bind finds it through isCacheFileExist
                                    // and skips the download.
                                    IMFileUtil.createFile(bytes, uuid);
                                    // Draws only if the holder still sits at the same layout
                                    // position, so a reused holder does not get another message's
                                    // image.
                                    if (helper.getLayoutPosition() == position) {
                                        showThumb(helper, uuid);
                                    }
                                    // Posted after every completed download, whether or not this
                                    // row was redrawn, so the chat screen can react to a row that
                                    // now holds an image.
                                    EventBus.getDefault().post(new IMChatScrollEvent());
                                }
                            });
                        }
                    }

                    // 打开原图
                    if (timImage.getType() == TIMImageType.Original) {
                        // The listener goes on the ImageView for the side this message is drawn on
                        // and keeps the TIMImage, so the tap opens that image's URL.
                        if (message.isSelf()) {
                            helper.getView(R.id.rightImage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    navToImageview(timImage);
                                }
                            });
                        } else {
                            helper.getView(R.id.leftImage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    navToImageview(timImage);
                                }
                            });
                        }
                    }
                }

                break;
            default:
                break;
        }

        // Runs for every status so the sending and error icons match the message after the image
        // is set up.
        showStatus(helper);

    }

    /**
     * 获取缩略图
     *
     * @param path 缩略图路径
     * @return Bitmap 对象
     */
    private Bitmap getThumb(String path) {
        // Decodes in two passes: first only the bounds, then the pixels at a power-of-two sample
        // size that brings the image near a 198-pixel box keeping the aspect ratio.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(path, options);
        int w = 198;
        int h = 198;
        int width = options.outWidth;
        int height = options.outHeight;
        // The longer side keeps 198 and the shorter is scaled by the ratio; for a 4000x3000 image,
        // h becomes 198*3000/4000 = 148 and w stays 198.
        if (width > height) {
            h = h * height / width;
        } else {
            w = w * width / height;

        }
        int be = 1;
        // be doubles while half of each dimension divided by be still exceeds the target; for
        // 4000x3000 the loop compares 1500 and 2000 against 148 and 198 and stops at be = 16, so
        // the pixels decode at about 250x187.
        if (height > h || width > w) {
            // 计算缩放比
            int hh = height / 2;
            int hw = width / 2;
            while ((hh / be) > h && (hw / be) > w) {
                be *= 2;
            }
        }
        Bitmap bitmap = null;
        try {
            options.inSampleSize = be;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap source = BitmapFactory.decodeFile(path, options);
            // Only EXIF rotations of 90, 180 and 270 are applied; other orientations are drawn as
            // decoded. If reading EXIF throws IOException, null is returned.
            ExifInterface exif = new ExifInterface(path);
            int orentation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orentation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180.0f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270.0f);
                    break;
                default:
                    break;
            }
            // Copies the decoded bitmap through the matrix with filtering; with no rotation case
            // matched the matrix is identity and the pixels stay unrotated.
            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        } catch (IOException e) {
        }

        return bitmap;
    }

    /**
     * 显示缩略图
     *
     * @param helper holder
     * @param uuid   item uuid
     */
    private void showThumb(final BaseViewHolder helper, String uuid) {
        // Reads the thumbnail file cached under this uuid; the visibility calls match those used
        // for local previews, so both paths leave the same views shown.
        Bitmap b = BitmapFactory.decodeFile(IMFileUtil.getCacheFilePath(uuid));
        if (message.isSelf()) {
            helper.setVisible(R.id.rightMessage, false).setVisible(R.id.rightImage, true);
            helper.setVisible(R.id.txt_face_left, false);
            ((ImageView) helper.getView(R.id.rightImage)).setImageBitmap(b);

        } else {
            helper.setVisible(R.id.leftMessage, false).setVisible(R.id.leftImage, true);
            helper.setVisible(R.id.txt_face_right, false);

            ((ImageView) helper.getView(R.id.leftImage)).setImageBitmap(b);
        }
    }

    /**
     * 打开图片
     *
     * @param img 图片
     */
    private void navToImageview(TIMImage img) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // the viewer from it; the original image URL travels in the "filename" extra.
        Intent intent = new Intent(BaseApplication.getContext(), EeImImageViewActivity.class);
        intent.putExtra("filename", img.getUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }
}
