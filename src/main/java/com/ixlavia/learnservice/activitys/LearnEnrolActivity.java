/*
 * Shows the student's notice page in a WebView and lets the user save it as an image. onCreate
 * binds views, configures the WebView, then loads the address built from LearnConstants.studentId.
 * The download button fetches the same address through LearnDownLoadImage, saves the result to the
 * gallery and reports the outcome in a toast.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ImageBase64;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.utils.LearnDownLoadImage;
import com.jaeger.library.StatusBarUtil;

public class LearnEnrolActivity extends BaseActivity {

  @BindView(R.id.wv_book)
  WebView mWebView;
  @BindView(R.id.btn_download)
  Button mBtnDownload;

  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.learn_activity_enrol );
    //状态栏白色
    StatusBarUtil.setColor( this, Color.parseColor( "#ffffff" ), 0 );
    StatusBarUtil.setLightMode( this );

    // Binding must come after setContentView and before initWebSettings, which reads mWebView.
    ButterKnife.bind( this );

    initWebSettings();

    loadNoticeUrl();

  }

  private void initWebSettings(){
    // Scripts, DOM storage, databases, the app cache and file access are enabled, and zoom is off.
    // The page is laid out with a wide viewport, zoomed out to fit the screen width.
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setJavaScriptEnabled( true );
    webSettings.setLoadsImagesAutomatically( true );
    webSettings.setDefaultTextEncodingName( "utf-8" );
    webSettings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NARROW_COLUMNS );
    webSettings.setBuiltInZoomControls( false );
    webSettings.setSupportZoom( false );
    webSettings.setCacheMode( WebSettings.LOAD_DEFAULT );
    String sUserAgentString = mWebView.getSettings().getUserAgentString();
    sUserAgentString = sUserAgentString + " ";
    webSettings.setUserAgentString( sUserAgentString );
    webSettings.setAllowFileAccess( true );
    // setAllowFileAccessFromFileURLs exists only from API 16, hence the version check.
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
      mWebView.getSettings().setAllowFileAccessFromFileURLs( true );
    }
    //开启 Application Caches 功能
    webSettings.setAppCacheEnabled( true );

    //开启 Database storage API 功能
    webSettings.setDomStorageEnabled( true );
    webSettings.setDatabaseEnabled( true );

    webSettings.setJavaScriptCanOpenWindowsAutomatically( true );

    webSettings.setUseWideViewPort( true );
    webSettings.setLoadWithOverviewMode( true );
  }

  private void loadNoticeUrl(){
    mWebView.loadUrl( "http://api.school.example/api/student/getTongzhishu.do?studentId="+ LearnConstants.studentId );
  }

  @OnClick(R.id.btn_download)
  public void onClick(){
    // The address matches the one loaded in the WebView. The callback receives a Bitmap on
    // success, or onDownLoadFailed otherwise.
    LearnDownLoadImage downLoadImage = new LearnDownLoadImage( getContext(), "http://api.school.example/api/student/getTongzhishu.do?studentId="+ LearnConstants.studentId , new LearnDownLoadImage.ImageDownLoadCallBack(){

      @Override
      public void onDownLoadSuccess(Bitmap bitmap) {

        // A download that succeeds can still fail to save. Both that case and a failed download
        // show the same failure toast.
        if(ImageBase64.saveImageToGallery( bitmap )){
          ToastTool.showToast( "保存成功", 1 );
        }else {
          ToastTool.showToast( "保存失败", 0 );
        }
      }

      @Override
      public void onDownLoadFailed() {
        ToastTool.showToast( "保存失败", 0 );
      }
    } );
    // post takes downLoadImage as a Runnable and queues it to run after onClick returns, rather
    // than inside the click handler.
    WeakHandler mHandler = new WeakHandler();
    mHandler.post( downLoadImage );

  }
}
