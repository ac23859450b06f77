/*
 * Groups the notification view and presenter under one contract class. Each subclasses its
 * namesake in the notification package and adds no behaviour of its own.
 */
package com.evrivio.mobile.presenter;

/**
 * Notification list screen, as {@link com.evrivio.mobile.presenter.notification} holds it.
 */
public class NotificationContract {

    public interface NotificationView extends com.evrivio.mobile.presenter.notification.NotificationView {
    }

    public static class NotificationPresenter extends com.evrivio.mobile.presenter.notification.NotificationPresenter {
        public NotificationPresenter(NotificationView view) {
            super(view);
        }
    }
}
