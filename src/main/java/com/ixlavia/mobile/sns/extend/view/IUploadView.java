/*
 * Upload callbacks: the resulting avatar URL on success, an error message otherwise.
 */
package com.ixlavia.mobile.sns.extend.view;

public interface IUploadView {


    void uploadSuccess(String avatarUrl);

    void uploadFailure(String error);
}
