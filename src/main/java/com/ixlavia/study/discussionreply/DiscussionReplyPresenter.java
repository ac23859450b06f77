/*
 * Sends discussion writes to the server (replies, new topics and edits), each reporting back to a
 * DiscussionReplyView. Each public method builds a callback, then hands the apiStore request and
 * that callback to addSubscription; the course context comes from OptionLetters. addReply parses a
 * JSON array reply into a StudyDiscussionReplyBean for discussionReplyDone, while addDiscussion
 * and editDiscussion end in onReleaseSuccess or onReleaseFailure. The free-text title and remark
 * are URL-encoded by encodeUtf8 before addDiscussion sends them.
 */
package com.ixlavia.study.discussionreply;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyAddDiscussionReplyBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;

public class DiscussionReplyPresenter extends StudyPresenter<DiscussionReplyView> {
    public DiscussionReplyPresenter(DiscussionReplyView view) {
        this.attachView(view);
    }

    /**
     * URL-encodes text as UTF-8 form data, e.g. "a b&c" becomes "a+b%26c". If the charset were
     * rejected, the exception is only printed and the caller gets the unencoded text back.
     */
    private String encodeUtf8(String message) {
        try {
            message = URLEncoder.encode(message, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 添加讨论回复(发待回复)
     *
     * @param replyId 回复ID
     * @param title   话题标题
     */
    public void addReply(String discussionId, String topicId, String replyId, String title) {
        // Raw callback: the reply arrives as an Object and is cast to String before parsing.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                String results = (String) result;
                parseReplyResult(results);
            }

            @Override
            public void onError(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {

            }

            public void parseReplyResult(String jsonString) {
                // An empty or null reply ends here with no view callback, as does a JSONException
                // from malformed text or an empty array.
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONArray jsonArray = new JSONArray(jsonString);
                        Gson gson = new Gson();
                        // getString(0) yields the first element as text, which Gson then binds to
                        // StudyDiscussionReplyBean.
                        StudyDiscussionReplyBean reply = gson.fromJson(
                                jsonArray.getString(0),
                                StudyDiscussionReplyBean.class);
                        if (mvpView != null) {
                            mvpView.discussionReplyDone(reply);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // Positional arguments must follow apiStore.addReply's order: term course and class ids,
        // title, course id, then the discussion, topic and reply ids and client type.
        addSubscription(apiStore.addReply(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                title,
                OptionLetters.courseId,
                discussionId,
                topicId,
                replyId,
                OptionLetters.clientType), apiCallback);
    }



    /**
     * 添加讨论话题（讨论发布）
     *
     * @param topicId      话题ID，同时作为父级ID提交
     * @param discussionId 讨论区编号
     * @param replyId      回复ID
     * @param title        标题
     * @param remark       内容
     * @param fileIds      申报附件名称。多附件用"|#|"分割
     * @param fileNames    附件实际路径。多附件用"|#|"分割
     * @param fileTypes    附件种类。多附件用"|#|"分割
     * @param sortOrder    排序
     * @param flag         删除标志字段
     * @param remarks      备注
     */
    public void addDiscussion(String topicId, String discussionId, String replyId, String
            title, String remark, String fileIds, String fileNames, String fileTypes, String sortOrder, String flag,
                              String remarks) {
        // A null bean produces no view callback; a non-null bean decides success solely by its
        // result code.
        ApiCallback<StudyAddDiscussionReplyBean> apiCallback =
                new ApiCallback<StudyAddDiscussionReplyBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(StudyAddDiscussionReplyBean bean) {
                        if (bean != null) {
                            // Result 1 means the topic was published; any other value, e.g. 0,
                            // triggers onReleaseFailure.
                            if (bean.getResult() == 1) {
                                mvpView.onReleaseSuccess();
                            } else {
                                mvpView.onReleaseFailure();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                };

        // topicId is sent twice, once as the topic and once as the parent id, as the parameter
        // notes describe. Only title and remark pass through encodeUtf8; the attachment strings
        // are expected to be already joined with "|#|" and are sent as they are.
        addSubscription(apiStore.addDiscussion(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                discussionId,
                topicId,
                replyId,
                topicId,
                encodeUtf8(title),
                encodeUtf8(remark),
                fileIds,
                fileNames,
                fileTypes,
                sortOrder,
                flag,
                remarks,
                OptionLetters.clientType), apiCallback);
    }

    /**
     * 编辑讨论
     *
     * @param topicId      讨论区所对应的ID
     * @param discussionId 要编辑的讨论ID
     * @param title        讨论的主题
     * @param remark       讨论的主题
     * @param replyId      讨论区所对应的topicId
     * @param fileIds      附件名字
     * @param fileNames    附件路径
     * @param fileTypes    附件类型
     * @param sortOrder    排序号
     * @param flag         删除标志字段
     * @param remarks      备注
     * @param status       讨论态
     */
    public void editDiscussion(String topicId, String discussionId, String replyId, String title, String
            remark, String fileIds, String
                                       fileNames, String fileTypes, String sortOrder, String flag, String remarks,
                               String status) {

        // Raw callback: the reply is cast to String and judged only by whether it has content.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                String results = (String) result;
                parseEditResult(results);
            }

            @Override
            public void onError(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {

            }

            public void parseEditResult(String jsonString) {
                // Any non-empty reply counts as success without its content being inspected; null
                // or "" reports onReleaseFailure.
                if (!TextUtils.isEmpty(jsonString)) {
                    mvpView.onReleaseSuccess();
                } else {
                    mvpView.onReleaseFailure();
                }
            }
        };

        // topicId fills two consecutive slots, replyId is the only URL-encoded value, and status
        // comes before sortOrder; the order must match apiStore.editDiscussion.
        addSubscription(apiStore.editDiscussion(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                discussionId,
                topicId,
                topicId,
                encodeUtf8(replyId),
                remark,
                fileIds,
                fileNames,
                fileTypes,
                status,
                sortOrder,
                flag,
                remarks), apiCallback);
    }
}
