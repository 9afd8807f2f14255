/*
 * Parses an ad position's config JSON with fastjson into PositionConfigBean and checks its
 * getters. inSort is read back as getWeightL, outSort as getPriorityS and ecpm as getThirdEcpm.
 * The strategy flags come from autoStrategyType and bidStrategyType, and AdPositionConfig.fromBean
 * turns the bean into a record.
 */
package com.meldavia.wkdgv.adcore.ad.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdPositionConfig;

/** An ad position's config as the ad config server sends it, parsed and turned into the position's event record. */
@RunWith(RobolectricTestRunner.class)
public class PositionConfigBeanTest {
    /**
     * Two sources sit under "configs" and one under "bidConfigs"; the first source has inSort 2
     * and outSort 1, so a swap between them would show up.
     */
    private static final String CONFIG = "{\"cpAdPosId\":\"cp-7\",\"vadPosId\":\"v-7\",\"adPosName\":\"home-feed\","
            + "\"adPositionType\":3,\"stgId\":\"s1\",\"autoStrategyType\":5,\"bidStrategyType\":1,"
            + "\"configs\":[{\"adId\":\"csj-1\",\"adPlatform\":\"CSJ\",\"ecpm\":12.5,\"inSort\":2,\"outSort\":1,\"adType\":5},"
            + "{\"adId\":\"gdt-1\",\"adPlatform\":\"GDT\",\"ecpm\":8.0,\"inSort\":1,\"outSort\":2,\"adType\":2}],"
            + "\"bidConfigs\":[{\"adId\":\"ks-1\",\"adPlatform\":\"KS\",\"adType\":1}]}";

    @Test
    public void parsesPositionAndItsSources() {
        PositionConfigBean bean = JSON.parseObject(CONFIG, PositionConfigBean.class);

        assertEquals("cp-7", bean.getCpAdPosId());
        assertEquals(3, bean.getAdPositionType());
        assertFalse(bean.isEmpty());
        // autoStrategyType 5 counts as auto, and bidStrategyType 1 counts as bid.
        assertTrue(bean.isAutoStrategy());
        assertTrue(bean.isBidStrategy());
        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = bean.getAdConfig().get(0);
        assertEquals("csj-1", first.getAdId());
        assertEquals("CSJ", first.getAdPlatform());
        // A delta of 0.0 works because 12.5 is exact in binary floating point.
        assertEquals(12.5, first.getThirdEcpm(), 0.0);
        assertEquals(2, first.getWeightL());
        assertEquals(1, first.getPriorityS());
        assertEquals("ks-1", bean.getBidConfigs().get(0).getAdId());

        AdPositionConfig record = AdPositionConfig.fromBean(bean);
        // The record's source is cpAdPosId "cp-7", and its count is adPositionType 3.
        assertEquals("cp-7", record.getSource());
        assertEquals(3, record.getCount());
    }

    @Test
    public void positionWithoutSourcesIsEmptyAndOnlyTypesTwoAndFiveAreAuto() {
        // Has no configs, and autoStrategyType 3 is not an auto type; the missing bidStrategyType
        // leaves bid off.
        PositionConfigBean bean = JSON.parseObject("{\"cpAdPosId\":\"cp-8\",\"autoStrategyType\":3}", PositionConfigBean.class);

        assertTrue(bean.isEmpty());
        assertFalse(bean.isAutoStrategy());
        // The static overload checks a bare type value, here 2.
        assertTrue(PositionConfigBean.isAutoStrategy(2));
        assertFalse(bean.isBidStrategy());
    }
}
