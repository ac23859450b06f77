/*
 * Shared helpers for the social feed: flag checks over the server's "1"-string fields, mapping of
 * errors to messages, and a parse step. The parse step turns the raw JSON attachment and forward
 * data on each post into typed lists and a list item type. The class also fills recurring views
 * such as image grids, a sized single image, liker names, a forwarded-post block and a forum-post
 * block, and opens the photo viewer on tap. Its one piece of shared state is a static map from
 * image URL to display size, which setSingleImage fills and reuses for the life of the process.
 */
package com.ixlavia.mobile.sns.extend.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.network.ErrorType;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.adapter.AdapterWeiBoImageGridView;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelAttachInfo;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelFollow;
import com.ixlavia.mobile.sns.extend.model.ModelForward;
import com.ixlavia.mobile.sns.extend.model.ModelUserInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.weiba.PostDetailActivity;
import com.ixlavia.mobile.sns.model.ModelPhoto;
import com.ixlavia.mobile.sns.utils.MathUtils;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnsHelper {

    public static final int MAX_SHOW_COMMENT_SIZE = 3;

    /**
     * Caps how many liker names setAboutDigg prints before it adds an ellipsis.
     */
    public static final int MAX_SHOW_DIGG_USER_SIZE = 5;

    /**
     * Keyed by the original image URL and never cleared here, so a URL's first computed size is
     * reused even when later calls pass other screen dimensions.
     */
    private static Map<String, ImageSize> sCacheImageSize = new HashMap<>();

    private SnsHelper() {
    }

    /**
     * Returns true only for login state 2. In any other state it also tries to open the login
     * screen through an implicit action, and it returns false whether or not that screen exists.
     */
    public static boolean isLogin(Context context){
        if(SnsOauthManager.getInstance().getLoginState()!= 2){
            Intent intent=new Intent();
            intent.setAction("com.evrivio.mobile.login");
            // Android requires this flag to start an activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public static boolean isAttach(ModelWeibo weibo) {
        // True only for an image post with at least one parsed attachment, so parseWeibo must have
        // filled the attach list first.
        return weibo != null && weibo.getAttachList() != null && !weibo.getAttachList().isEmpty() && "postimage".equals(weibo.getType());
    }

    public static String getErrorMsg(NetworkError networkError) {
        String errData = "";
        // A null error yields an empty string, not a message.
        if (networkError == null) return errData;
        if (networkError.getErrorType() == ErrorType.API) {
            // API errors show the server's own message; the other error types map to fixed local
            // texts.
            errData  = networkError.getErrorMessage();
        } else if (networkError.getErrorType() == ErrorType.SERVER) {
            errData = "系统繁忙，请稍后访问";
        } else if(networkError.getErrorType() == ErrorType.CLIENT){
            // Two client codes get their own messages. Any other client code, and any unknown
            // error type, gets the generic failure text.
            if (networkError.getErrorCode() == -1112) {
                errData = "网络连接超时";
            } else if (networkError.getErrorCode() == -1113) {
                errData = "网络连接异常，请检查网络连接设置";
            } else {
                errData = "操作失败";
            }
        } else {
            errData = "操作失败";
        }
        return errData;
    }

    //比较的是原始数据
    public static boolean isAdmin() {
        // Needs a signed-in user info object; only the string "1" counts as admin.
        return "1".equals(SnsOauthManager.getInstance().getUserInfo().getIsAdmin());
    }

    public static boolean isHotWeiba(String isHot) {
        return "1".equals(isHot);
    }

    public static boolean isFollowWeiba(String isFollow) {
        return "1".equals(isFollow);
    }

    //比较的是原始数据
    public static boolean isForwordWeibo(String isForward) {
        return "1".equals(isForward);
    }

    /**
     * Unlike the string-based checks, this one reads the field itself and expects a non-null post.
     */
    public static boolean isCollect(ModelWeibo weibo){
        return "1".equals(weibo.getIsFavorite());
    }

    //比较的是原始数据
    public static boolean isDigg(String isDigg) {
        return "1".equals(isDigg);
    }

    public static boolean isEmptyValue(String value) {
        // Treats null, the empty string, the literal text "null" and "0" all as no value.
        return TextUtils.isEmpty(value) || value.equals("null") || value.equals("0");
    }

    //比较的是原始数据
    public static boolean isMySelf(ModelWeibo weibo) {
        // A null post or a null author counts as not mine.
        return weibo != null && weibo.getUserInfo() != null && isMySelf(weibo.getUserInfo().getUid());
    }

    public static boolean isMySelf(int uid) {
        // Compares against the signed-in user's uid, so a user info object must be available.
        return uid == SnsOauthManager.getInstance().getUserInfo().getUid();
    }

    //比较的是原始数据
    public static boolean isFollow(ModelFollow follow, int uid) {
        // A missing follow record counts as followed.
        if (follow == null) return true;
        return isFollow(follow.getFollowing(), uid);
    }

    //比较的是原始数据
    public static boolean isFollow(ModelWeibo weibo) {
        // A missing post or author also counts as followed.
        if (weibo == null || weibo.getUserInfo() == null) return true;
        return isFollow(weibo.getUserInfo().getFollowState(), weibo.getUserInfo().getUid());
    }

    public static boolean isFollow(String following, int uid) {
        // Returns false whenever the user is not signed in, and true for the user's own uid. For
        // any other uid only "1" means followed, so "0" with another uid returns false.
        if (SnsOauthManager.getInstance().isOauth()) {
            if (SnsOauthManager.getInstance().getUserInfo().getUid() != uid) {
                return "1".equals(following);
            } else {//自己的是互相关注
                return true;
            }
        }
        return false;
    }

    //比较的是原始数据
    public static boolean isDelete(ModelWeibo forward) {
        // Reads the deleted flag of the post's forwarded source, not of the post itself; a null
        // post or a null source gives false.
        return forward != null && forward.getForward() != null && "1".equals(forward.getForward().getIsDel());
    }

    public static boolean isDelete(String isDel){
        return "1".equals(isDel);
    }

    public static List<ModelAttachInfo> parseAttachInfo(JsonElement attachInfo) {
        return JsonTools.parseAttachInfo(attachInfo);
    }

    /**
     * Returns null when the source is not a JSON object. Otherwise the raw attach JSON is replaced
     * by the parsed list and then cleared, so later code sees only the parsed form.
     */
    public static ModelForward parseSourceInfo(JsonElement sourceInfo) {
        ModelForward forward = JsonTools.parseSourceInfo(sourceInfo);
        if (forward != null) {
            List<ModelAttachInfo> attachInfoList = JsonTools.parseAttachInfo(forward.getAttachInfo());
            if (attachInfoList != null) {
                forward.setAttachInfoList(attachInfoList);
                forward.setAttachInfo(null);
            }
        }
        return forward;
    }

    /**
     * Changes the same post in place and returns it. The item type is set last because
     * getWeiboType reads the attach list set just above; computing it earlier would not see the
     * parsed attachments.
     */
    public static ModelWeibo parseWeibo(ModelWeibo weibo) {
        if (weibo != null) {
            weibo.setAttachList(parseAttachInfo(weibo.getAttachInfo()));
            weibo.setAttachInfo(null);
            // Only forwarded posts have their source info parsed into a forward model.
            if (weibo.isForword()) {
                weibo.setForward(SnsHelper.parseSourceInfo(weibo.getSourceInfo()));
                weibo.setSourceInfo(null);
            }
            weibo.setItemType(getWeiboType(weibo));
        }
        return weibo;
    }

    /**
     * Runs the same steps as the single-post form on each entry and collects them into a new list;
     * a null input gives an empty list.
     */
    public static List<ModelWeibo> parseWeibo(List<ModelWeibo> list) {
        List<ModelWeibo> temps = new ArrayList<>();
        if (list != null) {
            for (ModelWeibo weibo : list) {
                weibo.setAttachList(parseAttachInfo(weibo.getAttachInfo()));
                weibo.setAttachInfo(null);
                if (weibo.isForword()) {
                    weibo.setForward(parseSourceInfo(weibo.getSourceInfo()));
                    weibo.setSourceInfo(null);
                }
                weibo.setItemType(getWeiboType(weibo));
                temps.add(weibo);
            }
        }
        return temps;
    }

    /**
     * Maps the raw type string to an adapter view type, and null posts or empty or unknown types
     * fall back to text. Example: "postimage" with one attachment gives TYPE_SINGLE, and with
     * three it gives TYPE_IMAGE.
     */
    public static int getWeiboType(ModelWeibo weibo) {
        if (weibo != null) {
            String type = weibo.getType();
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "post":
                        return WeiboAdapter.TYPE_TEXT;
                    case "weiba_post":
                        return WeiboAdapter.TYPE_REPOST_WEIBA;
                    case "postimage":
                        if (weibo.getAttachList() != null && weibo.getAttachList().size() == 1) {
                            return WeiboAdapter.TYPE_SINGLE;
                        }
                        return WeiboAdapter.TYPE_IMAGE;
                    case "repost":
                        return WeiboAdapter.TYPE_REPOST;
                }
            }
        }
        return WeiboAdapter.TYPE_TEXT;
    }

    public static void handleError(NetworkError networkError) {
        // Shows the mapped message as a failure toast; a null error passes an empty message.
        ToastUtils.showFailureToast(getErrorMsg(networkError));
    }

    public static int getWindowHeight(Context context) {
        // Gives the display metrics in pixels, not the size of any particular view.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getNick(ModelUserInfo user) {
        if (user == null) return "";
        // Prefers the user name and falls back to name when that is empty; a null user gives an
        // empty string.
        return TextUtils.isEmpty(user.getUserName()) ? user.getName() : user.getUserName();
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stored as plain text with a null label, replacing the current primary clip.
        ClipData clipData = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(clipData);
        ToastUtils.showSuccessToast("文本内容已经复制到系统剪切板");
    }

    public static void appendTopic(EditText editText, String topicName) {
        if (!TextUtils.isEmpty(topicName) && editText != null) {
            // Example: topic "travel" appends "#travel#" at the end of the existing text; an empty
            // name or a null field adds nothing.
            editText.append("#" + topicName + "#");
        }
    }

    /**
     * Two or four images are laid out in two columns, and every other count in three. Each
     * attachment becomes a photo with its index as id and all three URL sizes. Tapping a cell
     * opens the viewer at that position with the whole list.
     */
    public static void setAboutImageGroup(final Context context, final List<ModelAttachInfo> attachInfoList, GridView view) {
        int size = attachInfoList.size();
        if (size == 2 || size == 4) {
            view.setNumColumns(2);
        } else {
            view.setNumColumns(3);
        }
        final List<ModelPhoto> photoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ModelPhoto photo = new ModelPhoto();
            photo.setId(i);
            photo.setOriUrl(attachInfoList.get(i).getAttachOrigin());
            photo.setMiddleUrl(attachInfoList.get(i).getAttachMiddle());
            photo.setUrl(attachInfoList.get(i).getAttachSmall());
            photoList.add(photo);
        }
        view.setAdapter(new AdapterWeiBoImageGridView(context, photoList));
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ActivityViewPager.class);
                intent.putExtra("index", position);
                intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photoList);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Works out a display size for one image and caches it by original URL. It then sizes the
     * view, wires a tap to the viewer and loads the image through Glide at that size.
     */
    public static void setSingleImage(final Context context, ModelAttachInfo attachInfo, ImageView imageView, final int screenWidth, final int screenHeight) {
        String url = attachInfo.getAttachOrigin();
        final List<ModelPhoto> photoList = new ArrayList<>();
        ModelPhoto photo = new ModelPhoto();
        photo.setId(0);
        photo.setOriUrl(attachInfo.getAttachOrigin());
        photo.setMiddleUrl(attachInfo.getAttachMiddle());
        photo.setUrl(attachInfo.getAttachSmall());
        photoList.add(photo);
        int realWidth;
        int realHeight;
        if (!sCacheImageSize.containsKey(url)) {
            int originWidth = MathUtils.parseInt(attachInfo.getAttachOriginWidth());
            int originHeight = MathUtils.parseInt(attachInfo.getAttachOriginHeight());
            float divider = 1;
            if (originHeight > screenHeight || originWidth > screenWidth) {
                // Doubles the divider until both sides fit. Example: 3000x2000 on a 1080x1920
                // screen tries 2 (1500 is still too wide) and then 4, giving 750x500.
                while (originHeight / divider > screenHeight || originWidth / divider > screenWidth) {
                    divider *= 2f;
                }
                originWidth = (int) Math.ceil(originWidth / divider);
                originHeight = (int) Math.ceil(originHeight / divider);
            }
            // A size of zero or less, for example from a dimension that did not parse, falls back
            // to the full screen width or height.
            if (originWidth <= 0) {
                originWidth = screenWidth;
            }
            if (originHeight <= 0) {
                originHeight = screenHeight;
            }
            realWidth = originWidth;
            realHeight = originHeight;
            sCacheImageSize.put(url, new ImageSize(realWidth, realHeight));
        } else {
            ImageSize imageSize = sCacheImageSize.get(url);
            realWidth = imageSize.getWidth();
            realHeight = imageSize.getHeight();
        }
        // The view must already carry layout params; they are changed in place and then set back
        // on the view.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = realWidth;
        params.height = realHeight;
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityViewPager.class);
                intent.putExtra("index", 0);
                intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photoList);
                context.startActivity(intent);
            }
        });
        // Loads the original URL, not the small one, resized to the computed size, with the same
        // default background as both placeholder and error image.
        Glide.with(AndroidSns.getContext()).load(url).crossFade().override(realWidth, realHeight).placeholder(R.drawable.sns_default_bg).error(R.drawable.sns_default_bg).into(imageView);
    }

    public static void setAboutDigg(TextView textView, List<ModelDiggUser> diggUserList) {
        StringBuilder sb = new StringBuilder();
        // Joins at most five names. Example: seven likers give "a, b, c, d, e, ...", exactly five
        // give "a, b, c, d, e ...", and three give "a, b, c " with a trailing space.
        for (int i = 0; i < diggUserList.size() && i < MAX_SHOW_DIGG_USER_SIZE; i++) {
            sb.append(diggUserList.get(i).getName()).append(i < diggUserList.size() - 1 ? ", " : " ");
            if (i == MAX_SHOW_DIGG_USER_SIZE - 1) {
                sb.append("...");
            }
        }
        textView.setText(sb.toString());
    }

    /**
     * Fills a forwarded-post block from the post's forward model, which must be non-null. A
     * deleted source shows only a deleted notice. Otherwise the block shows the author, the
     * relative time and the linked content, plus the first small image as a preview for image
     * posts.
     */
    public static void appendTranspond(RelativeLayout relativeLayout, ModelWeibo weibo) {
        final ModelForward forward = weibo.getForward();
        relativeLayout.setTag(R.id.tag_weibo, forward);
        // The empty listener still makes the block clickable, so taps on it are handled here and
        // do nothing.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView tvWeiboContent = (TextView) relativeLayout.findViewById(R.id.tv_weibo_content);
        if (isDelete(forward.getIsDel())) {
            tvWeiboContent.setText("内容已被删除");
            // The other branch sets these views back to visible, so each call leaves them matching
            // this post.
            relativeLayout.findViewById(R.id.ll_name).setVisibility(View.GONE);
            relativeLayout.findViewById(R.id.fl_image).setVisibility(View.GONE);
        } else {
            relativeLayout.findViewById(R.id.ll_name).setVisibility(View.VISIBLE);
            TextView tvWeiboName = (TextView) relativeLayout.findViewById(R.id.tv_user_name);
            tvWeiboName.setText(forward.getUserInfo() != null ? forward.getUserInfo().getName() : "");
            TextView tvWeiboTime = (TextView) relativeLayout.findViewById(R.id.tv_weibo_time);
            tvWeiboTime.setText(TimeHelper.friendlyTime(forward.getPublishTime()));
            UnitSociax.showContentLinkViewAndLinkMovement(forward.getContent(), tvWeiboContent);
            tvWeiboContent.setTag(R.id.tag_weibo, forward);
            tvWeiboContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            final FrameLayout flImag = (FrameLayout) relativeLayout.findViewById(R.id.fl_image);
            ImageView ivTranspond = (ImageView) relativeLayout.findViewById(R.id.iv_weibo_preivew);
            if ("postimage".equals(forward.getType()) && forward.getAttachInfoList() != null && forward.getAttachInfoList().size() > 0) {
                flImag.setVisibility(View.VISIBLE);
                // Content is capped at two lines while a preview image is shown.
                tvWeiboContent.setMaxLines(2);
                ModelAttachInfo currentAttachInfo = forward.getAttachInfoList().get(0);
                ImageLoader2.displayImage(currentAttachInfo.getAttachSmall(), ivTranspond);
                final List<ModelPhoto> photoList = new ArrayList<>();
                // The viewer list carries only small and original URLs, with no middle URL, and
                // always opens at the first image.
                for (int i = 0; i < forward.getAttachInfoList().size(); i++) {
                    ModelPhoto photo = new ModelPhoto();
                    photo.setId(i);
                    ModelAttachInfo modelAttachInfo = forward.getAttachInfoList().get(i);
                    photo.setUrl(modelAttachInfo.getAttachSmall());
                    photo.setOriUrl(modelAttachInfo.getAttachOrigin());
                    photoList.add(photo);
                }
                ivTranspond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ActivityViewPager.class);
                        intent.putExtra("index", 0);
                        intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photoList);
                        v.getContext().startActivity(intent);
                    }
                });
            } else {
                flImag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a forum-post block, taking its deleted state from the forwarded source flag through
     * isDelete(ModelWeibo). A live post opens its detail screen by sid on tap, and empty content
     * shows a fixed image-post label.
     */
    public static void setAboutWeiba(final Context context, LinearLayout linearLayout, final ModelWeibo weiba) {
        LinearLayout llAboutPost = (LinearLayout) linearLayout.findViewById(R.id.ll_post_no_delete);
        TextView tvPostOnDelete = (TextView) linearLayout.findViewById(R.id.tv_post_is_delete);
        TextView tvPostTitle = (TextView) linearLayout.findViewById(R.id.tv_post_title);
        TextView tvPostAbout = (TextView) linearLayout.findViewById(R.id.tv_post_content);
        TextView tvPostFrom = (TextView) linearLayout.findViewById(R.id.tv_post_from);
        if (isDelete(weiba)) {
            llAboutPost.setVisibility(View.GONE);
            tvPostOnDelete.setVisibility(View.VISIBLE);
        } else {
            llAboutPost.setVisibility(View.VISIBLE);
            tvPostOnDelete.setVisibility(View.GONE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostDetailActivity.startActivity(context, weiba.getSid());
                }
            });
            tvPostTitle.setText(weiba.getTitle());
            tvPostAbout.setText(TextUtils.isEmpty(weiba.getContent()) ? "图片帖子" : weiba.getContent());
            // Adds 5 pixels of extra spacing on top of a 1.2 line multiplier.
            tvPostAbout.setLineSpacing(5f, 1.2f);
            tvPostFrom.setText("来自 " + weiba.getSourceName());
        }
    }

}
