/*
 * Exercises ChatRouter's bundle helpers, its scene check and the settings it reads from system
 * properties. fill writes every chat field into a bundle, buildChatInfo reads them back as a
 * ChatInfo, and initBundle resets them. Each helper is expected to ignore a null bundle without
 * throwing.
 */
package app.im

import android.os.Bundle
import com.ch999.im.util.ChatInfo
import com.ch999.im.util.DefaultChatRouteHelper
import com.ch999.imjiuji.activity.model.repository.ImApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRouterTest {
    private fun fill(bundle: Bundle?) {
        ChatRouter.initBundle(bundle)
        ChatRouter.setSourcePage(bundle, "productDetail")
        ChatRouter.setBizType(bundle, DefaultChatRouteHelper.SCENE_PRODUCT)
        ChatRouter.setLastPagePath(bundle, "/product/1001")
        ChatRouter.setProductType(bundle, 3)
        ChatRouter.setOrderInfo(bundle, 99, "recover")
    }

    @Test
    fun aFilledBundleGivesEveryValueAndInitClearsIt() {
        val bundle = Bundle()
        fill(bundle)
        // The biz type is expected to read back as 1 for SCENE_PRODUCT; every other value comes
        // back exactly as written.
        assertEquals(ChatInfo("productDetail", 1, "/product/1001", 3, 99, "recover"), ChatRouter.buildChatInfo(bundle))
        ChatRouter.initBundle(bundle)
        // After initBundle, every field should match ChatInfo's defaults.
        assertEquals(ChatInfo(), ChatRouter.buildChatInfo(bundle))
    }

    @Test
    fun aNullBundleIsLeftAlone() {
        fill(null)
        // Writing into null must not throw, and reading null gives the defaults.
        assertEquals(ChatInfo(), ChatRouter.buildChatInfo(null))
    }

    @Test
    fun onlyDefinedScenesAreSupported() {
        assertTrue(ChatRouter.isSceneSupported(DefaultChatRouteHelper.SCENE_ORDER))
        assertFalse(ChatRouter.isSceneSupported(99))
    }

    @Test
    fun brandAndImApiFollowTheirSettings() {
        // System properties are global to the JVM, so finally clears them for the tests that run
        // later.
        try {
            System.setProperty("app.primaryBrand", "false")
            assertFalse(ChatRouter.isPrimaryBrand)
            System.setProperty("app.baseUrl", "http://127.0.0.1:9000")
            // imApi is expected to be the base URL with /imservice/api appended, read when it is
            // accessed.
            assertEquals("http://127.0.0.1:9000/imservice/api", object : ImApi {}.imApi)
        } finally {
            System.clearProperty("app.primaryBrand")
            System.clearProperty("app.baseUrl")
        }
        // With the property cleared, isPrimaryBrand reads true, which shows the value is read
        // again rather than cached.
        assertTrue(ChatRouter.isPrimaryBrand)
    }
}
