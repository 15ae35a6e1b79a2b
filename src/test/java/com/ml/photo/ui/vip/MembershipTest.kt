/*
 * Checks that NetManager.getMyInfo copies the server's membership into isMember. A lapse from
 * member to non-member must also set isExpiredMembership and reset the member-only settings
 * lockMethod and camouflageMode.
 */
package com.ml.photo.ui.vip

import com.ml.photo.AppTest
import com.ml.photo.constant.camouflageMode
import com.ml.photo.constant.isExpiredMembership
import com.ml.photo.constant.isMember
import com.ml.photo.constant.lockMethod
import com.ml.photo.http.NetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MembershipTest : AppTest() {

    /**
     * Wraps the asynchronous getMyInfo call: the callback sets done and waitUntil polls for it, so
     * each sync returns only after the reply is handled.
     */
    private fun sync() {
        var done = false
        NetManager.getMyInfo { done = true }
        waitUntil { done }
    }

    @Test
    fun membershipFollowsTheServerAndALapseUndoesTheMemberOnlySettings() {
        isMember = false
        isExpiredMembership = false
        sync()
        assertFalse(isMember)

        server.setMember(true) // the test's own call: the user has paid
        sync()
        assertTrue(isMember)

        // Member-only settings are turned on while a member, and the next sync after the lapse
        // must undo them.
        lockMethod = "number"
        camouflageMode = true
        server.setMember(false)
        sync()
        assertFalse(isMember)
        assertTrue(isExpiredMembership)
        assertEquals("", lockMethod)
        assertFalse(camouflageMode)
    }
}
