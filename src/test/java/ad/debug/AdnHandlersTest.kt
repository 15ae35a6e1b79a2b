package ad.debug

import model.AdnConfig
import model.AdnConfig2
import model.MediationConfig2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import registry.AdnRegistry

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdnHandlersTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        AdnRegistry.adnConfigs.clear()
        AdnRegistry.mediationConfigs.clear()
    }

    @Test
    fun listsNetworksAndSlotTypes() {
        AdnRegistry.adnConfigs.add(AdnConfig().apply { adnName = "gdt" })
        AdnRegistry.adnConfigs.add(AdnConfig().apply { adnName = "mine" })
        AdnRegistry.mediationConfigs.add(MediationConfig2().apply { id = "m1"; adnConfigs.add(AdnConfig2().apply { ritType = 5 }) })
        val intros = (AdnIntroHandler(context).handle(JSONObject(), null) as JSONObject).getJSONArray("m_adn_intros")
        val gdt = intros.getJSONObject(0)
        assertEquals("gdt", gdt.getString("adn_name"))
        assertEquals(1, gdt.getInt("adapter"))
        assertEquals(1, gdt.getInt("sdk"))
        assertEquals(2, gdt.getInt("manifest"))
        assertEquals(0, intros.getJSONObject(1).getInt("manifest"))
        assertEquals(2, intros.getJSONObject(1).getInt("sdk"))
        val types = (RitTypeListHandler().handle(JSONObject(), null) as JSONObject).getJSONArray("rit_type_list")
        assertEquals(5, types.getJSONObject(0).getInt("rit_type"))
        assertEquals("m1", types.getJSONObject(0).getJSONArray("mediation_id_list").getJSONObject(0).getString("id"))
    }

    @Test
    fun nothingRegisteredGivesNull() {
        assertNull(AdnIntroHandler(context).handle(JSONObject(), null))
        assertNull(RitTypeListHandler().handle(JSONObject(), null))
    }
}
