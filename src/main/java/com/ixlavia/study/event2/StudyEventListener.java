/*
 * Every method has a default body, so an implementer overrides only the on… callbacks it needs.
 * Each of the nineteen action methods calls one forwardX method, and each forwardX calls one on…
 * callback. For example, onNoteListClick calls forwardE, which calls onToolNote. All on… callbacks
 * are empty by default. Overriding an action or forwardX method instead breaks that chain: the
 * matching on… callback no longer fires unless the override calls it.
 */
package com.ixlavia.study.event2;

/**
 * Study-module user actions, for statistics. The study screens call the action-named methods
 * on StudyEventDispatcher; each one is passed on as forwardX() to the registered listener,
 * whose forwardX() ends in the matching on... callback that the app overrides.
 */
public interface StudyEventListener {

    /** 进入课程学习 */
    default void init() {
        // Course entry ends in onLearningSpan through forwardA.
        forwardA();
    }

    /** 看完视频 */
    default void finishVideoActivity() {
        forwardB();
    }

    /** 打开学习工具页 */
    default void onToolPageCreated() {
        forwardC();
    }

    /** 工具：课程资料 */
    default void onCourseDataClick() {
        forwardD();
    }

    /** 工具：学习笔记 */
    default void onNoteListClick() {
        forwardE();
    }

    /** 工具：共享资料 */
    default void onShareResourceClick() {
        // The share-resource tool ends in onToolShare, while the later note choice
        // onNoteShareSelected ends in onNoteShare; the two are separate chains.
        forwardF();
    }

    /** 工具：教师答疑 */
    default void onSolveQuestionClick() {
        forwardG();
    }

    /** 工具：通知公告 */
    default void onNoticeClick() {
        forwardH();
    }

    /** 工具：直播 */
    default void onLiveClick() {
        forwardI();
    }

    /** 打开笔记列表 */
    default void onNoteListOpen() {
        // Opening the note list ends in onNoteSpan, which is distinct from the tool click
        // onNoteListClick, which ends in onToolNote.
        forwardJ();
    }

    /** 笔记列表：新增笔记 */
    default void onPublishNoteOpen() {
        forwardK();
    }

    /** 打开新增笔记页 */
    default void onPublishNotePageOpened() {
        forwardL();
    }

    /** 新增笔记：保存 */
    default void onPublishNoteSaveClicked() {
        // Saving on the new-note page ends in onNoteKeep through forwardM.
        forwardM();
    }

    /** 新增笔记：共享 */
    default void onNoteShareSelected() {
        forwardN();
    }

    /** 新增笔记：私密 */
    default void onNoteSecretSelected() {
        forwardO();
    }

    /** 打开教师答疑 */
    default void onSolveQuestionCreate() {
        forwardP();
    }

    /** 教师答疑：新增问题 */
    default void onAddQuestionClick() {
        forwardQ();
    }

    /** 打开新增问题页 */
    default void notifyAddQuestionOpened() {
        forwardR();
    }

    /** 新增问题：提交 */
    default void notifyQuestionSubmitting() {
        // Question submission ends in onAnswerNewAdd through forwardS, the last link of the chain.
        forwardS();
    }

    /**
     * The letters A to S follow the order of the action methods above, so forwardA serves init and
     * forwardS serves notifyQuestionSubmitting.
     */
    default void forwardA() {
        onLearningSpan();
    }

    default void forwardB() {
        onLearningVideo();
    }

    default void forwardC() {
        onLearningTool();
    }

    default void forwardD() {
        onToolData();
    }

    default void forwardE() {
        onToolNote();
    }

    default void forwardF() {
        onToolShare();
    }

    default void forwardG() {
        onToolAnswer();
    }

    default void forwardH() {
        onToolNotice();
    }

    default void forwardI() {
        onToolLiving();
    }

    default void forwardJ() {
        onNoteSpan();
    }

    default void forwardK() {
        onNoteAdd();
    }

    default void forwardL() {
        onNoteNew();
    }

    default void forwardM() {
        onNoteKeep();
    }

    default void forwardN() {
        onNoteShare();
    }

    default void forwardO() {
        onNotePrivate();
    }

    default void forwardP() {
        onAnswerSpan();
    }

    default void forwardQ() {
        onAnswerAdd();
    }

    default void forwardR() {
        onAnswerNewSpan();
    }

    default void forwardS() {
        onAnswerNewAdd();
    }

    /** 进入课程学习 */
    default void onLearningSpan() {
    }

    /** 看完视频 */
    default void onLearningVideo() {
    }

    /** 打开学习工具页 */
    default void onLearningTool() {
    }

    /** 工具：课程资料 */
    default void onToolData() {
    }

    /** 工具：学习笔记 */
    default void onToolNote() {
    }

    /** 工具：共享资料 */
    default void onToolShare() {
    }

    /** 工具：教师答疑 */
    default void onToolAnswer() {
    }

    /** 工具：通知公告 */
    default void onToolNotice() {
    }

    /** 工具：直播 */
    default void onToolLiving() {
    }

    /** 打开笔记列表 */
    default void onNoteSpan() {
    }

    /** 笔记列表：新增笔记 */
    default void onNoteAdd() {
    }

    /** 打开新增笔记页 */
    default void onNoteNew() {
    }

    /** 新增笔记：保存 */
    default void onNoteKeep() {
    }

    /** 新增笔记：共享 */
    default void onNoteShare() {
    }

    /** 新增笔记：私密 */
    default void onNotePrivate() {
    }

    /** 打开教师答疑 */
    default void onAnswerSpan() {
    }

    /** 教师答疑：新增问题 */
    default void onAnswerAdd() {
    }

    /** 打开新增问题页 */
    default void onAnswerNewSpan() {
    }

    /** 新增问题：提交 */
    default void onAnswerNewAdd() {
    }
}
