/*
 * Loads, submits and checks electronic-board work through an EboardView. All three requests read
 * the course context from the static OptionLetters fields. loadEboard first refills those fields
 * from saved preferences when any of them is empty, and because the fields are static, the refill
 * persists for later requests from any presenter. loadEboard and submitEboard bracket their
 * requests with showLoading and hideLoading; checkEboard does not. submitEboard and checkEboard
 * use raw callbacks and report their outcome as a boolean through setEboardSubmitted and
 * setEboardChecked.
 */
package com.ixlavia.study.eboard2;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyEboardBean;

public class EboardPresenter extends StudyPresenter<EboardView> {
    public EboardPresenter(EboardView view) {
        this.attachView(view);
    }

    /**
     * 查询电子板详情，缺少课程参数时先从本地配置中恢复
     *
     * @param topicId  父级，作业或考试的topicId
     * @param eboardId eboardId
     */
    public void loadEboard(String eboardId, String topicId, String studentId) {
        // TextUtils.isEmpty treats null and "" alike, so one missing value, e.g. an empty classId,
        // reloads all five fields and overwrites any that were already set.
        if (TextUtils.isEmpty(OptionLetters.termCourseId) ||
                TextUtils.isEmpty(OptionLetters.classId) ||
                TextUtils.isEmpty(OptionLetters.userId) ||
                TextUtils.isEmpty(OptionLetters.courseId) ||
                TextUtils.isEmpty(OptionLetters.clientType)
                ) {
            // Values come from the application-wide preferences under fixed keys; whatever they
            // hold, including empty, is assigned without a further check.
            OptionLetters.classId = PreferencesUtils.getString(BaseApplication.getContext(), "CLASS_ID");
            OptionLetters.termCourseId = PreferencesUtils.getString(BaseApplication.getContext(), "TERMCOURSE_ID");
            OptionLetters.courseId = PreferencesUtils.getString(BaseApplication.getContext(), "COURSE_ID");
            OptionLetters.userId = PreferencesUtils.getString(BaseApplication.getContext(), "USER_ID");
            // clientType is not read from preferences; it is set to a fixed constant.
            OptionLetters.clientType = "IOSPHONE";
        }


        // onFinish hides the loading indicator that onStart showed; a null bean skips showEboard.
        ApiCallback<StudyEboardBean> apiCallback =
                new ApiCallback<StudyEboardBean>() {
                    @Override
                    public void onStart() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (mvpView != null) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(StudyEboardBean bean) {
                        if (bean != null &&
                                mvpView != null) {
                            mvpView.showEboard(bean);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                };
        // This request reads the possibly just-restored OptionLetters values, so the refill above
        // must run before it.
        addSubscription(apiStore.getEboard(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                eboardId,
                topicId,
                studentId,
                OptionLetters.clientType), apiCallback);
    }

    /**
     * 提交电子版考试或作业
     */
    public void submitEboard(String eboardId, String topicId, String title, String remark,
                             String fileIds, String filePaths, String fileTypes) {
        // Raw callback: the reply reaches onSuccess as an Object and is cast to String.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(Object result) {
                String results = (String) result;
                parseEboardSubmitResult(results);
            }

            @Override
            public void onError(String msg) {
                // On a transport error the view is first marked not submitted, then given the
                // message.
                if (mvpView != null) {
                    mvpView.setEboardSubmitted(false);
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            public void parseEboardSubmitResult(String jsonString) {
                if (mvpView != null) {
                    // Any non-null reply, even an empty string, counts as submitted; the content
                    // is not inspected.
                    if (jsonString != null) {
                        mvpView.setEboardSubmitted(true);
                    } else {
                        mvpView.setEboardSubmitted(false);
                    }
                }
            }
        };
        // Only the caller's ids, title, remark and attachment strings vary between calls; title
        // and remark are sent as given, and the other context values and clientType come from
        // OptionLetters.
        addSubscription(apiStore.submitEboard(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                eboardId,
                topicId,
                title,
                remark,
                fileIds,
                filePaths,
                fileTypes,
                OptionLetters.clientType), apiCallback);
    }

    /**
     * 查询是否提交过电子板考试或是作业
     */
    public void checkEboard(String eboardId, String topicId, String studentId) {
        // No loading indicator here; as in submitEboard, the outcome is a boolean, this time
        // through setEboardChecked.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                String results = (String) result;
                parseCheckResult(results);
            }

            @Override
            public void onError(String msg) {
                if (mvpView != null) {
                    // Errors clear the checked flag before reporting the message.
                    mvpView.setEboardChecked(false);
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {

            }

            public void parseCheckResult(String jsonString) {
                if (mvpView != null) {
                    // A non-null reply of any content, e.g. "[]", sets checked to true; only null
                    // gives false.
                    if (jsonString != null) {
                        mvpView.setEboardChecked(true);
                    } else {
                        mvpView.setEboardChecked(false);
                    }
                }
            }
        };
        addSubscription(apiStore.checkEboard(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                eboardId,
                topicId,
                studentId,
                OptionLetters.clientType), apiCallback);
    }

}
