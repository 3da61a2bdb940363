package com.selmenix.hzhcharge;

import android.widget.ImageView;

import com.selmenix.hzhcharge.main.loading.AgreementActivity;
import com.selmenix.hzhcharge.main.loading.LoadingAct;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppTestBase {

    @Test
    public void firstStartShowsSplashThenAgreement() {
        LoadingAct splash = start(LoadingAct.class, null);
        ImageView image = splash.findViewById(R.id.img_loading);
        assertNotNull(image.getDrawable());
        AgreementActivity agreement = next(splash, AgreementActivity.class);
        waitUntil("agreement digest", () -> texts(agreement).contains(server.data.infos.get("0404").digest));
        assertTrue(agreement.findViewById(R.id.tv_agree).isShown());
    }
}
