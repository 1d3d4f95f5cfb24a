/*
 * Shows an amount and, when the user taps the send button, shares a webpage link with one WeChat
 * chat so that a friend can pay on the user's behalf. onCreate reads price, subid, url and the
 * optional weixinContent from the launching Intent, formats the price into tvPrice, and creates
 * and registers two IWXAPI instances. A tap on btn_sendpayrequest passes through onClick to
 * shareUrlWithLogo, which decodes the logo into logoBitmap and then calls sendWebpage. sendWebpage
 * builds the message from that bitmap and weixinContent and sends it through wxApiWithContext.
 * Lifecycle hooks report start and stop to Statistics and cancel pending requests on destroy.
 */
package com.ch999.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ShareUtils;
import com.ch999.jiujibase.util.PriceFormatUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.statistics.Statistics;
import com.scorpio.baselib.http.RequestCanceller;
import com.scorpio.mylib.Tools.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.WxConfig;

public class ZlfWXPayOtherActivity extends PririlixBaseActivity implements View.OnClickListener, MDToolbar.MenuClickListener {
    TextView btnSendPayRequest;
    TextView tvPrice;
    /**
     * All three are filled in from Intent extras in onCreate; url is the link shared on every tap,
     * and price is formatted into tvPrice.
     */
    String price,subId,url;
    /**
     * Starts empty so that, without a weixinContent extra, sendWebpage uses its built-in
     * description.
     */
    String weixinContent = "";
    IWXAPI wxApi;
    MDToolbar toolbar;

    /**
     * The instance that sendWebpage sends through; it is set only in onCreate, so a click can
     * arrive only after it exists.
     */
    IWXAPI wxApiWithContext;
    Bitmap logoBitmap;

    /**
     * Appends the current time in milliseconds to the prefix, or uses the time alone for null; for
     * example, "webpage" at time 1234 gives "webpage1234". Two calls within the same millisecond
     * give the same id.
     */
    private String createTransactionId(String str) {
        if (str == null) {
            str = String.valueOf(System.currentTimeMillis());
        } else {
            str += System.currentTimeMillis();
        }
        return str;
    }

    private void shareUrlWithLogo(String url) {
        // The logo is decoded again on each tap and stored in the field before sendWebpage runs,
        // because sendWebpage reads logoBitmap for the thumbnail.
        logoBitmap =
                BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo_pririlix);
        sendWebpage(url);
    }

    @Override
    public void onShareClick() {
        ShareUtils.share(this.context, "share");
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle(" ");
        toolbar.setBackTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("支付中心 ");
        toolbar.setMainTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setRightTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setOnMenuClickListener(this);
        toolbar.setToolbarBackgroud(ColorUtils.getColor(R.color.es_w));

        btnSendPayRequest = findViewById(R.id.btn_sendpayrequest);
        tvPrice = findViewById(R.id.tv_price);
        btnSendPayRequest.setOnClickListener(this);

    }

    protected void sendWebpage(String url) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = "微信好友代付";
        // A non-empty weixinContent extra overrides the default description text.
        if (!StringUtils.isEmpty(weixinContent)) {
            mediaMessage.description = weixinContent;
        } else {
            mediaMessage.description = "帮我点小忙呗";
        }

        // The thumbnail is attached only when a bitmap is present; if decoding fails, the message
        // is sent without one.
        if (logoBitmap != null) {
            mediaMessage.thumbData = MyShareActivity.bitmapToByteArray(
                    logoBitmap, 100, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        req.message = mediaMessage;
        // WXSceneSession sends the message to a single chat rather than posting it to a feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApiWithContext.sendReq(req);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshView() {
    }

    @Override
    public void setUp() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sendpayrequest) {
            shareUrlWithLogo(url);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_zlf);
        context = this;
        findViewById();
        wxApi =
                WXAPIFactory.createWXAPI(this, WxConfig.APP_ID,
                        true);
        wxApi.registerApp(WxConfig.APP_ID);
        btnSendPayRequest.setText("发送代付请求");
        // getExtras() must return non-null, so this screen has to be started with extras; a
        // missing key gives null here.
        price = getIntent().getExtras().getString("price");
        subId = getIntent().getExtras().getString("subid");
        url = getIntent().getExtras().getString("url");
        if (getIntent().hasExtra("weixinContent")){
            weixinContent = getIntent().getExtras().getString("weixinContent");
        }
        tvPrice.setText("¥" + PriceFormatUtils.formatPrice(price));
        toolbar.setMainTitle("发送代付请求");
        // Created without an app id and then registered with WxConfig.APP_ID on the next line.
        wxApiWithContext = WXAPIFactory.createWXAPI(this.context, null);
        wxApiWithContext.registerApp(WxConfig.APP_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding HTTP requests tied to this context so that no callback reaches the
        // destroyed screen.
        new RequestCanceller().cancel(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The screen is finished before the new activity starts, so it closes whenever anything is
        // launched from it for a result.
        finish();
        super.startActivityForResult(intent, requestCode);
    }
}
