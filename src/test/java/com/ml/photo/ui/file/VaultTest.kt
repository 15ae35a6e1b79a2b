/*
 * Tests the vault's imports, listing, file management, previews, audio playback and notes with
 * real files on Robolectric's storage. One ApiServer serves the whole class; setUp clears the four
 * vault folders and tearDown resets the member and reward flags. Most tests drive FileViewModel
 * directly, collect its dataEvent values into a list, and use await to read the nth event of an
 * action. Other tests build FileActivity, DocumentListActivity, AudioListActivity or NoteActivity
 * and act through their adapters and dialogs. phoneFile writes source files into public
 * directories, and findText searches a dialog's views by their text.
 */
package com.ml.photo.ui.file

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.common.frame.bean.Data
import com.common.frame.bean.FileInfo
import com.common.frame.utils.FileSelectUtil
import com.common.frame.utils.Utils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ml.photo.readFileProviderPathsAnew
import com.ml.photo.R
import com.ml.photo.bean.FileBean
import com.ml.photo.bean.NoteBean
import com.ml.photo.constant.Constant
import com.ml.photo.constant.isMember
import com.ml.photo.constant.noteList
import com.ml.photo.constant.rewardFreeAddCount
import com.ml.photo.ui.file.audio.AudioListActivity
import com.ml.photo.ui.file.audio.PlayAudioActivity
import com.ml.photo.ui.file.document.DocumentListActivity
import com.ml.photo.ui.file.note.AddNoteActivity
import com.ml.photo.ui.file.note.NoteActivity
import com.ml.photo.ui.vip.VipActivity
import com.ml.photo.util.PrivacyUtil
import com.ml.photo.widget.FileToolsDialog
import server.ApiServer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The vault's jobs with real files, through the app's own view models and screens. */
@RunWith(RobolectricTestRunner::class)
class VaultTest {

    /**
     * A getter, so the application is looked up at each use and never kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // Started once for the class; tests set unlockModes and read deductions on this same
        // instance.
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun server() {
            server = ApiServer.start()
        }
    }

    @Before
    fun setUp() {
        // Utils gets this test's application before any view model or vault path is used.
        Utils.init(app)
        // Emptying the vault folders keeps files from an earlier test out of this test's listings.
        listOf(Constant.photoPath, Constant.videoPath, Constant.audioPath, Constant.docPath)
            .forEach { File(it).deleteRecursively() }
    }

    /** The settings store outlives a test, so the flags a test sets go back to their defaults. */
    @After
    fun tearDown() {
        isMember = false
        rewardFreeAddCount = 0
    }

    /**
     * Creates [name] holding [text] in a public directory, making its parents first; the distinct
     * contents let tests tell files apart after import.
     */
    private fun phoneFile(dir: String, name: String, text: String) =
        File(Environment.getExternalStoragePublicDirectory(dir), name).apply {
            parentFile!!.mkdirs()
            writeText(text)
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The [n]th event [action] of [events], waiting for the view model's background work. */
    private fun await(events: List<Data>, action: String, n: Int = 1): Any {
        // Up to 500 rounds of idle plus 10 ms of sleep, about 5 s, before failing. n counts only
        // events of this action, so n=2 means the second fileList.
        repeat(500) {
            idle()
            events.filter { it.action == action }.getOrNull(n - 1)?.let { return it.result }
            Thread.sleep(10)
        }
        fail("no event $action #$n")
        // Never reached, because fail throws; it only lets the block end without a value.
        throw IllegalStateException()
    }

    private fun viewModel(category: String, events: MutableList<Data>) =
        FileViewModel().apply {
            this.category = category
            // observeForever needs no lifecycle owner, so every event lands in [events] as it is
            // posted.
            dataEvent.observeForever { events.add(it) }
        }

    @Suppress("UNCHECKED_CAST")
    private fun files(result: Any) = result as ArrayList<FileBean>

    /** Hiding photos: album photos land in the vault under encrypted names; sources deleted or kept as chosen. */
    @Test
    fun photosImportUnderEncryptedNames() {
        val events = mutableListOf<Data>()
        val vm = viewModel("photo", events)
        val deleted = phoneFile(Environment.DIRECTORY_DCIM, "cat.jpg", "cat")
        val kept = phoneFile(Environment.DIRECTORY_DCIM, "dog.jpg", "dog")

        // The true flag here and the false flag below go with cat.jpg being deleted and dog.jpg
        // being kept.
        vm.addFileList(Constant.photoPath, listOf(deleted.path), FileSelectUtil.FILE_TYPE_PIC, true, isAll = false)
        await(events, "fileList")
        vm.addFile(Constant.photoPath, kept.path, FileSelectUtil.FILE_TYPE_PIC, false, isAll = false)
        // The second fileList event reflects both imports.
        val list = files(await(events, "fileList", 2))

        assertEquals(setOf("cat.jpg", "dog.jpg"), list.map { it.name }.toSet())
        list.forEach {
            assertNotEquals(it.name, it.encryptedName)
            // Each vault file keeps its source's bytes under an encrypted name, so cat.jpg's vault
            // file reads "cat".
            assertEquals(it.name.substringBefore('.'), File(Constant.photoPath, it.encryptedName).readText())
        }
        assertFalse(deleted.exists())
        assertTrue(kept.exists())
        // Reloading from disk gives a third fileList with both entries, so the listing does not
        // rely on memory alone.
        vm.loadFile(Constant.photoPath)
        assertEquals(2, files(await(events, "fileList", 3)).size)
    }

    /** Hiding photos from the album: photos picked there, the result delivered as the picture selector does, land in the vault; sources deleted. */
    @Test
    fun albumPhotosImportThroughTheTools() {
        // Both the older storage permissions and the newer media permissions are granted, so
        // whichever set the code checks is present.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
        // With mode "free" the import gate lets the tools go ahead.
        server.unlockModes["photo"] = "free"
        val (activity, photo) = photoTab()
        photo.showFileToolsDialog()
        idle()
        // The dialog may sit in either fragment manager, so both are searched; single fails when
        // there are none or two.
        val tools = (activity.supportFragmentManager.fragments + photo.childFragmentManager.fragments)
            .filterIsInstance<FileToolsDialog>().single()
        // The selector takes a call within 600 ms of the clock's start for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Item 0 of the tools opens the picture selector, which registers the result listener
        // waited for below.
        tools.adapter.getOnItemClickListener()!!.onItemClick(tools.adapter, View(activity), 0)
        waitFor { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }

        val picked = listOf("sea.jpg", "sky.jpg").map { phoneFile(Environment.DIRECTORY_DCIM, it, it) }
        // Results are delivered as the selector would deliver them, with both path and realPath
        // set to the phone file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked.map {
            LocalMedia().apply { path = it.path; realPath = it.path }
        }))
        idle()
        val confirm = (activity.supportFragmentManager.fragments + photo.childFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().first { findText(it.requireDialog().window!!.decorView, "删除源文件") != null }
        findText(confirm.requireDialog().window!!.decorView, "删除源文件")!!.performClick()
        waitFor { photo.adapter.data.size == 2 }

        assertEquals(setOf("sea.jpg", "sky.jpg"), photo.adapter.data.map { it.name }.toSet())
        // Each entry's file exists at path plus encryptedName, under a name unlike the one shown.
        photo.adapter.data.forEach { assertTrue(File(it.path, it.encryptedName).exists() && it.encryptedName != it.name) }
        picked.forEach { assertFalse(it.exists()) }
    }

    /** Hiding a video: it imports and opens in an outside viewer under its own name. */
    @Test
    fun videoImportsAndOpensOutside() {
        val events = mutableListOf<Data>()
        val vm = viewModel("video", events)
        val video = phoneFile(Environment.DIRECTORY_MOVIES, "clip.mp4", "frames")
        // isAll is left out here, so its default applies.
        vm.addFile(Constant.videoPath, video.path, FileSelectUtil.FILE_TYPE_VIDEO, false)
        val bean = files(await(events, "fileList")).single()

        // Constant's folders stay those of the first application of the test run, so the viewer
        // gets its uri from a context whose cache folder holds Constant.temporaryPath, with the
        // provider's paths read anew.
        readFileProviderPathsAnew()
        val context = object : ContextWrapper(app) {
            override fun getCacheDir() = File(Constant.temporaryPath).parentFile!!
        }
        PrivacyUtil.openFile(context, File(bean.path, bean.encryptedName), bean.type)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The viewer receives a video MIME type and a uri ending in the original name, and the
        // temporary copy holds the source's bytes.
        assertTrue(intent.type!!.startsWith("video/"))
        assertTrue(intent.data.toString().endsWith("/clip.mp4"))
        assertEquals("frames", File(Constant.temporaryPath, "clip.mp4").readText())
    }

    private fun waitFor(check: () -> Boolean) {
        // About 5 s: 500 checks, each followed by 10 ms of sleep and an idle.
        repeat(500) { if (check()) return; Thread.sleep(10); idle() }
        fail("timed out")
    }

    private fun photoTab(): Pair<FileActivity, PhotoFragment> {
        val activity = Robolectric.buildActivity(FileActivity::class.java).setup().get()
        idle()
        // The first tab must be the photo tab, or the cast fails.
        return activity to activity.currentFragment as PhotoFragment
    }

    /** Who may import: the import gate's four modes as the server sets them. */
    @Test
    fun importGateModes() {
        val (activity, photo) = photoTab()
        var runs = 0
        // Each ask sets the server's mode for photo, installs a handler that counts runs, and then
        // asks the view model for permission.
        fun ask(mode: String) {
            server.unlockModes["photo"] = mode
            photo.setHandleEvent { runs++ }
            photo.viewModel.permission("photo")
        }

        ask("free")
        waitFor { runs == 1 }

        ask("pay")
        // Mode "pay" opens VipActivity and does not run the handler.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, runs)

        // Mode "ads", for a non-member with no free adds left, shows the watchUnlock dialog
        // instead of running the handler.
        isMember = false
        rewardFreeAddCount = 0
        ask("ads")
        waitFor {
            (activity.supportFragmentManager.fragments + photo.childFragmentManager.fragments)
                .any { it.tag == "watchUnlock" }
        }
        assertEquals(1, runs)
        // A member passes mode "ads" at once.
        isMember = true
        ask("ads")
        waitFor { runs == 2 }

        // Mode "limit" runs the handler and marks a deduction as pending; the next import reports
        // one deduction to the server and clears hasDeduct.
        ask("limit")
        waitFor { runs == 3 }
        assertTrue(photo.viewModel.hasDeduct)
        photo.viewModel.addFile(Constant.photoPath, phoneFile(Environment.DIRECTORY_DCIM, "x.jpg", "x").path,
            FileSelectUtil.FILE_TYPE_PIC, false)
        waitFor { server.deductions["photo"] == 1 }
        assertFalse(photo.viewModel.hasDeduct)
    }

    /** Viewing a hidden photo: tapping it opens the preview at that photo. */
    @Test
    fun previewOpensAtTappedPhoto() {
        val (activity, photo) = photoTab()
        val sources = listOf("one.jpg", "two.jpg").map { phoneFile(Environment.DIRECTORY_DCIM, it, it).path }
        photo.viewModel.addFileList(Constant.photoPath, sources, FileSelectUtil.FILE_TYPE_PIC, false)
        waitFor { photo.adapter.data.size == 2 }

        // Position 1 is the second imported photo, and the preview must open on it.
        photo.adapter.getOnItemClickListener()!!.onItemClick(photo.adapter, View(activity), 1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewPhotoActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, intent).setup().get()
        assertEquals(1, preview.binding.viewPager.currentItem)
        // The list extra holds full vault paths in adapter order.
        assertEquals(
            photo.adapter.data[1].let { it.path + File.separator + it.encryptedName },
            intent.getStringArrayListExtra("list")!![1]
        )
    }

    /** Managing hidden files: rename, move into a new folder, export back to the phone, delete. */
    @Test
    fun renameMoveExportDelete() {
        val events = mutableListOf<Data>()
        val vm = viewModel("photo", events)
        vm.addFile(Constant.photoPath, phoneFile(Environment.DIRECTORY_DCIM, "a.jpg", "A").path, FileSelectUtil.FILE_TYPE_PIC, false)
        val photo = files(await(events, "fileList")).single()

        // The rename rewrites the data.db record for the encrypted name from a.jpg to b.jpg.
        PrivacyUtil.modifyFileContent(File(Constant.photoPath, "data.db"), photo.encryptedName, photo.name, "b.jpg")
        // The listing that addFolder posts, event 2, already shows the new name.
        vm.addFolder(Constant.photoPath, "trip")
        val root = files(await(events, "fileList", 2))
        assertEquals(setOf("b.jpg", "trip"), root.map { it.name }.toSet())
        val folder = root.single { it.isFolder }

        // Moving the photo into trip leaves only the folder at the root.
        vm.moveFile(folder, root.filter { !it.isFolder })
        assertEquals(listOf("trip"), files(await(events, "fileList", 3)).map { it.name })
        // A folder lives at its path joined with its encrypted name, the same as a file.
        val folderPath = folder.path + File.separator + folder.encryptedName
        vm.loadFolderFile(folderPath)
        val inFolder = files(await(events, "fileList", 4)).single()
        assertEquals("b.jpg", inFolder.name)

        // Export empties the folder's listing and writes the bytes "A" to Pictures under the shown
        // name.
        vm.exportToPhone(listOf(inFolder))
        assertTrue(files(await(events, "fileList", 5)).isEmpty())
        assertEquals("A", File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "b.jpg").readText())

        // Deleting the folder reports true, lists an empty root and removes its directory.
        vm.deleteFile(listOf(folder))
        assertEquals(true, await(events, "delete"))
        assertTrue(files(await(events, "fileList", 6)).isEmpty())
        assertFalse(File(folderPath).exists())
    }

    /** Hiding documents: documents picked in DocumentListActivity from the WeChat folder import and list with their names. */
    @Test
    fun documentsPickedImportWithNames() {
        // A document and an image share the folder; only the document may be listed.
        File(Constant.WECHAT_DIR).mkdirs()
        File(Constant.WECHAT_DIR, "plan.docx").writeText("plan")
        File(Constant.WECHAT_DIR, "photo.png").writeText("not a document")
        val controller = Robolectric.buildActivity(DocumentListActivity::class.java).setup()
        val activity = controller.get()
        // Tab 1 is the one that scans Constant.WECHAT_DIR.
        activity.fileTabAdapter.getOnItemClickListener()!!
            .onItemClick(activity.fileTabAdapter, View(activity), 1)
        // Waits up to about 5 s for the first results to arrive.
        repeat(500) { if (activity.documentAdapter.data.isEmpty()) { Thread.sleep(10); idle() } }
        Thread.sleep(300) // the storage root's scan, started first, may land late too
        idle()
        assertEquals(listOf("plan.docx"), activity.documentAdapter.data.map { it.fileName })

        activity.documentAdapter.getOnItemChildClickListener()!!
            .onItemChildClick(activity.documentAdapter, View(activity).apply { id = R.id.ivCheck }, 0)
        activity.binding.tvConfirm.performClick()
        val picked = shadowOf(activity).resultIntent.getStringArrayListExtra("list")!!

        val events = mutableListOf<Data>()
        viewModel("file", events).addFileList(Constant.docPath, picked, FileSelectUtil.FILE_TYPE_DOCUMENT, false)
        assertEquals(listOf("plan.docx"), files(await(events, "fileList")).map { it.name })
    }

    /** A MediaStore holding two audio files. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, selection and sort. Every query returns both files in the given projection,
         * and each row is path, name, 185000 ms and a fixed last value, so the projection must ask
         * for four columns in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                listOf("song.mp3", "talk.m4a").forEach { name ->
                    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name)
                    addRow(arrayOf<Any>(file.path, name, 185000L, 1700000000L))
                }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Hiding audio: two audio files of the device's media import into the vault, and one plays. */
    @Test
    fun audioImportsAndPlays() {
        phoneFile(Environment.DIRECTORY_MUSIC, "song.mp3", "la")
        phoneFile(Environment.DIRECTORY_MUSIC, "talk.m4a", "blah")
        // Registered under MediaStore.AUTHORITY, so the audio list's queries reach Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val list = Robolectric.buildActivity(AudioListActivity::class.java).setup().get()
        repeat(500) { if (list.adapter.data.isEmpty()) { Thread.sleep(10); idle() } }
        // Tapping rows 0 and 1 selects both, which shows as 2 of a limit of 9.
        repeat(2) { list.adapter.getOnItemClickListener()!!.onItemClick(list.adapter, View(list), it) }
        assertEquals("完成(2/9)", list.binding.tvDone.text.toString())
        list.binding.tvDone.performClick()
        val picked = shadowOf(list).resultIntent.getParcelableArrayListExtra<FileInfo>("list")!!

        val events = mutableListOf<Data>()
        viewModel("audio", events).addFileList(Constant.audioPath, picked.map { it.filePath }, FileSelectUtil.FILE_TYPE_AUDIO, false)
        val hidden = files(await(events, "fileList"))
        assertEquals(setOf("song.mp3", "talk.m4a"), hidden.map { it.name }.toSet())

        val path = hidden[0].path + File.separator + hidden[0].encryptedName
        // Robolectric's MediaPlayer needs media info for a data source before it can prepare it;
        // 185000 ms shows as 03:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(185000, 0))
        val player = Robolectric.buildActivity(PlayAudioActivity::class.java, Intent().putExtra("path", path)).setup().get()
        // Three seconds let playback start and the current time move past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("暂停", player.binding.tvPlay.text.toString())
        assertEquals("03:05", player.binding.tvDuration.text.toString().takeLast(5))
        assertNotEquals("00:00", player.binding.tvCurrentTime.text.toString().takeLast(5))
        // Stop also resets the progress bar to 0.
        player.binding.btnStop.performClick()
        assertEquals("停止", player.binding.tvState.text.toString())
        assertEquals(0, player.binding.sbProgress.progress)
    }

    /**
     * Builds AddNoteActivity from [intent], which is empty for a new note or NoteActivity's intent
     * for an edit, then saves and expects the screen to finish.
     */
    private fun saveNote(intent: Intent, title: String, content: String) {
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()
        activity.binding.etTitle.setText(title)
        activity.binding.etContent.setText(content)
        activity.binding.tvSave.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search for a TextView whose text equals [text]; the first match wins, and null
     * means none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Notes: a note is added, edited (still one note, updated) and deleted. */
    @Test
    fun noteAddEditDelete() {
        // noteList lives in settings that outlive a test, so it starts empty.
        noteList = arrayListOf()
        saveNote(Intent(), "Shopping", "milk")
        assertEquals(listOf("milk"), noteList.map { it.content })

        val notes = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        assertEquals(View.GONE, notes.binding.llEmpty.visibility)
        // Tapping the note starts AddNoteActivity with its data, and saving from that intent
        // updates the same note.
        notes.adapter.getOnItemClickListener()!!.onItemClick(notes.adapter, View(notes), 0)
        val edit = shadowOf(notes).nextStartedActivity
        saveNote(edit, "Shopping", "milk, bread")
        assertEquals(listOf("milk, bread"), noteList.map { it.content })

        // A fresh NoteActivity reads noteList again.
        val controller = Robolectric.buildActivity(NoteActivity::class.java).setup()
        val list = controller.get()
        assertEquals(1, list.adapter.data.size)
        // A child click carrying the tvItem id opens a dialog whose delete button removes the
        // note.
        list.adapter.getOnItemChildClickListener()!!
            .onItemChildClick(list.adapter, View(list).apply { id = R.id.tvItem }, 0)
        idle()
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        findText(dialog.requireDialog().window!!.decorView, "删除")!!.performClick()
        idle()
        assertEquals(emptyList<NoteBean>(), noteList)
        // The list shows its empty view once no note remains.
        assertEquals(View.VISIBLE, list.binding.llEmpty.visibility)
    }
}
