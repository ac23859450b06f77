/*
 * Exam guide screen: onCreate reads the examType extra, and loadStudentId requests the guide
 * content for that type. It then shows the first returned item's title, and its content rendered
 * as HTML. A failed parse shows a toast. An empty or missing "result" list leaves both text views
 * unchanged.
 */
package com.ixlavia.examservice.activitys.exam;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.config.ExamTypeNames;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamGuideActivity extends BaseRootActivity {

    /**
     * Arrives as a String extra and stays null when the extra is absent; it is converted to a
     * number only when the request URL is built.
     */
    private String examType;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private void loadStudentId(){
        // examType goes through StringUtils2.toInteger and then ExamTypeNames, and the resulting
        // name becomes the type query parameter. onCreate must set examType before this runs.
        String urlString = "http://api.exam-service.example/api/columnsContent/list?studentId="+ ApiConfig.studentId+"&sid=0&uid=4&type="+ ExamTypeNames.getExamTypeName(StringUtils2.toInteger(examType));
        HttpRequestUtil.doGet(this, urlString, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onSuccess(String response) {
                Logger.logError("请求成功", ""+response);
                Map<String, Object> map = ExamBean.parseListJson(response);
                if(map == null){
                    Toast.makeText(ExamGuideActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                }else{
                    List<ExamBean> entityList = new ArrayList<ExamBean>();
                    // Without a "result" entry the list stays empty, so the size check below skips
                    // the display and no message appears.
                    if(map.get("result") != null){
                        entityList = (List<ExamBean>)map.get("result");
                    }
                    if(entityList.size() > 0){
                        // Only the first item is shown; any further items in the result are
                        // ignored.
                        ExamBean bean = entityList.get(0);
                        String image = "";
                        if(bean.getImagesList()!=null && bean.getImagesList().size()>0){
                            image = bean.getImagesList().get(0);
                        }
                        String topTitle = bean.getTitle();
                        String topDesc = bean.getText();
                        String content = bean.getContent();

                        tv_topTitle.setText(topTitle);
                        // Html.fromHtml turns the content's markup into styled text rather than
                        // showing the raw tags.
                        tv_content.setText(Html.fromHtml(content));

                    }
                }
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamGuideActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_guide);

        if(getIntent().getExtras()!=null && getIntent().getExtras().get("examType") !=null)
        {
            // The cast requires the extra to be a String; any other type throws
            // ClassCastException.
            examType=(String) getIntent().getExtras().get("examType");
        }

        setNavTitle("怎么考试");

        loadStudentId();
    }
}
