/*
 * ContentBinder builds, reuses and binds the view components that show a feed post's body: a text
 * view, a translation view and one media view chosen by post type (image, multi-image, survey,
 * link or video). bindContent is the entry point. It stores the listener and resets everything
 * when the main post's type has changed. It then calls createComponent for the main post, and for
 * a repost or reply container when one is given, and finally wires clicks on the main component.
 * Components and containers are kept in fields so that a rebind reuses existing views.
 * clearCurrentComponents drops all of them and the listener.
 */
package com.telrovan.sosyal.fragment.home.homeviewholder

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.telrovan.cameraeditor.createFrame
import com.telrovan.networklayer.entity.post.PostItemBaseType
import com.telrovan.networklayer.entity.post.PostItemViewType
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.components.BaseAdapterComponent
import com.telrovan.sosyal.components.ImageComponent
import com.telrovan.sosyal.components.LinkComponent
import com.telrovan.sosyal.components.MultiImageComponent
import com.telrovan.sosyal.components.SurveyComponent
import com.telrovan.sosyal.components.TextComponent
import com.telrovan.sosyal.components.TranslateComponent
import com.telrovan.sosyal.components.VideoComponent
import com.telrovan.sosyal.enums.FragmentType
import com.telrovan.sosyal.listeners.HomeItemComponentListener

class ContentBinder {

    /**
     * Media component of the main post. bindContent compares its componentType with the new post's
     * type to decide between reuse and a full clear.
     */
    private var mainComponent: BaseAdapterComponent? = null
    /**
     * Media components for the nested repost and reply containers, passed back into
     * createComponent so they are reused on the next bind.
     */
    private var repostComponent: BaseAdapterComponent? = null
    private var replyComponent: BaseAdapterComponent? = null
    /**
     * A single text field is shared by the main, repost and reply calls. Because createComponent
     * replaces it whenever it is not a child of the current container, it ends up holding the text
     * view of the last container processed.
     */
    private var textComponent: TextComponent? = null
    private var translateComponent: TranslateComponent? = null
    /**
     * Set on every bindContent call. getItemView throws if it is read before the first bind.
     */
    private lateinit var mainContainer: ViewGroup
    private var repostContainer: ViewGroup? = null
    private var replyContainer: ViewGroup? = null
    /**
     * Null until bindContent runs and again after clearCurrentComponents. While it is null,
     * createComponent skips the text, translate, multi-image and survey init calls.
     */
    private var listener: HomeItemComponentListener? = null

    /**
     * Returns the media component for this container. A new one is created and appended only when
     * possibleCurrentComponent is null; otherwise the passed one is rebound. Text and translate
     * views are appended before the media view, so a freshly built container shows them above the
     * media.
     */
    fun createComponent(
        content: ResponseCafeFeed.CafeFeed,
        container: ViewGroup,
        possibleCurrentComponent: BaseAdapterComponent?,
        isRepostContainer: Boolean = false,
        position: Int,
        type: FragmentType?
    ): BaseAdapterComponent? {
        Log.d("RGHTest", "createContentFor: " + content.getPostBaseType() + "  " + content.post)
        var currentComponent = possibleCurrentComponent
        // && binds tighter than ||, so the text block runs for any non-null base type other than
        // JUSTMEDIA, or for any deleted post whatever its base type.
        if (content.getPostBaseType() != null && content.getPostBaseType() != PostItemBaseType.JUSTMEDIA || content.isDeleted == true) {
            if (textComponent == null || container.indexOfChild(textComponent) == -1) {
                // Looks for a TextComponent already in the container, such as one left there after
                // the fields were reset, so that a second one is not added.
                val existingText = (0 until container.childCount).map { container.getChildAt(it) }.firstOrNull { it is TextComponent } as? TextComponent
                textComponent = existingText ?: TextComponent(container.context).apply {
                    componentType = content.getPostType()
                }
                // Only a newly created view is added, and only when the post has text. For an
                // empty post the view stays detached but is still initialised, and the next call
                // repeats this lookup.
                if (existingText == null && !content.post.isNullOrEmpty()) {
                    container.addView(textComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
            }
            textComponent?.run {
                if (this@ContentBinder.listener != null) {
                    this.initTextComponent(content, this@ContentBinder.listener!!, position, type)
                }
            }

            // Created once and then kept until clearCurrentComponents. It is added only for the
            // first item of a post detail screen whose language should be translated. If it is not
            // added on creation, later calls never add it, though it is still initialised.
            if (translateComponent == null) {
                translateComponent = TranslateComponent(container.context)
                if (!content.post.isNullOrEmpty()) {
                    if (type == FragmentType.POSTDETAIL && position == 0 && YaayApp.languageManager.isPostTranslate(content.language)) {
                        container.addView(translateComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                    }
                }
            }
            translateComponent?.run {
                if (this@ContentBinder.listener != null) {
                    this.initTranslateComponent(content, this@ContentBinder.listener!!)
                }
            }
        }

        // The branch uses getPostType(true), while the stored componentType uses getPostType().
        // Types not listed here leave possibleCurrentComponent untouched and return it as is.
        when (content.getPostType(true)) {
            PostItemViewType.POST_ITEM_TYPE_IMAGE -> {
                // A reused component of another class fails the safe cast below, so it is returned
                // without being rebound.
                if (currentComponent == null) {
                    currentComponent = ImageComponent(container.context).apply {
                        componentType = content.getPostType()
                    }
                    container.addView(currentComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
                (currentComponent as? ImageComponent)?.run {
                    // Size and image URL both come from the first file entry.
                    this.setItemSize(content.fileEntries?.get(0), isRepostContainer)
                    this.setImageUrl(content.fileEntries?.get(0)?.filename)
                }
            }
            PostItemViewType.POST_ITEM_TYPE_MULTI_IMAGE -> {
                if (currentComponent == null) {
                    currentComponent = MultiImageComponent(container.context).apply {
                        componentType = content.getPostType()
                    }
                    container.addView(currentComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
                (currentComponent as? MultiImageComponent)?.run {
                    if (listener != null) {
                        this.initMultiImageComponent(content, listener!!)
                    }
                }
            }
            PostItemViewType.POST_ITEM_TYPE_SURVEY -> {
                if (currentComponent == null) {
                    currentComponent = SurveyComponent(container.context).apply {
                        componentType = content.getPostType()
                    }
                    container.addView(currentComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
                (currentComponent as? SurveyComponent)?.run {
                    if (listener != null) {
                        this.initSurveyComponent(content, listener!!)
                    }
                }
            }

            PostItemViewType.POST_ITEM_TYPE_POST_LINK -> {
                if (currentComponent == null) {
                    currentComponent = LinkComponent(container.context).apply {
                        componentType = content.getPostType()
                    }
                    container.addView(currentComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
                (currentComponent as? LinkComponent)?.run {
                    initLinkComponent(content, isRepostContainer)
                }
            }
            PostItemViewType.POST_ITEM_TYPE_VIDEO -> {
                if (currentComponent == null) {
                    currentComponent = VideoComponent(container.context).apply {
                        componentType = content.getPostType()
                    }
                    container.addView(currentComponent, createFrame(MATCH_PARENT, WRAP_CONTENT))
                }
                (currentComponent as? VideoComponent)?.run {
                    initVideo(content)
                }
            }
            else -> {}
        }

        return currentComponent
    }

    /**
     * Rebinds the whole body for a recycled item. The repost and reply contents are used only when
     * the main post's type calls for them and a container was given.
     */
    fun bindContent(
        mainContent: ResponseCafeFeed.CafeFeed,
        mainContainer: ViewGroup,
        repostContent: ResponseCafeFeed.CafeFeed? = null,
        repostContainer: ViewGroup? = null,
        replyContent: ResponseCafeFeed.CafeFeed? = null,
        replyContainer: ViewGroup? = null,
        listener: HomeItemComponentListener,
        position: Int,
        type: FragmentType?
    ) {
        this.mainContainer = mainContainer
        // If the main post was, for example, an image and is now a video, everything is cleared so
        // that createComponent builds a VideoComponent instead of failing the cast on the old
        // ImageComponent.
        this.mainComponent?.run {
            if (this.componentType != mainContent.getPostType()) {
                clearCurrentComponents()
            }
        }
        this.listener = listener

        mainComponent = createComponent(mainContent, mainContainer, mainComponent, false, position, type)
        // Click handlers go on the main component only. Repost and reply components get none here.
        bindClickListeners(mainContent, mainContent.getPostType())

        // The repost branch covers both REPOST and REPLY_AND_REPOST. A plain REPLY takes the else
        // branch, so at most one nested container is bound per call.
        if ((mainContent.getPostType() == PostItemViewType.POST_ITEM_TYPE_REPOST
            || mainContent.getPostType() == PostItemViewType.POST_ITEM_TYPE_REPLY_AND_REPOST) && repostContent != null && repostContainer != null) {

            this.repostContainer = repostContainer
            repostComponent = createComponent(repostContent, repostContainer, repostComponent, true, position, type)

        } else if (mainContent.getPostType() == PostItemViewType.POST_ITEM_TYPE_REPLY && replyContent != null && replyContainer != null) {
            this.replyContainer = replyContainer
            replyComponent = createComponent(replyContent, replyContainer, replyComponent, false, position, type)
        }
    }

    /**
     * clearComponent is called on every component except the translate view. After this, every
     * field is null, so the next bind recreates the views from scratch.
     */
    fun clearCurrentComponents() {
        this.mainComponent?.clearComponent()
        this.replyComponent?.clearComponent()
        this.repostComponent?.clearComponent()
        this.textComponent?.clearComponent()
        // Any exception from removing views is swallowed, including reading mainContainer before
        // the first bind, so the fields below are still reset.
        try {
            mainContainer.removeAllViews()
            repostContainer?.removeAllViews()
            replyContainer?.removeAllViews()
        } catch (ex: Exception) { }
        this.mainComponent = null
        this.repostComponent = null
        this.replyComponent = null
        this.textComponent = null
        this.translateComponent = null
        this.repostContainer = null
        this.replyContainer = null
        listener = null
    }

    /**
     * The post and type are captured when the handlers are set, and each call replaces the
     * previous handlers. Images, multi-images and videos open media, links open the link, and text
     * or survey posts open the post detail.
     */
    fun bindClickListeners(cafeFeedItem: ResponseCafeFeed.CafeFeed, contentType: PostItemViewType) {
        mainComponent?.setOnClickListener {
            if (contentType == PostItemViewType.POST_ITEM_TYPE_IMAGE
                || contentType == PostItemViewType.POST_ITEM_TYPE_MULTI_IMAGE
                || contentType == PostItemViewType.POST_ITEM_TYPE_VIDEO) {

                // The playback position is copied onto the post first, so onMediaClick receives
                // it. A video not yet playing in the window starts playing instead of opening
                // media. With no VideoComponent, isPlayInWindow is null rather than false, so
                // media is opened.
                if (contentType == PostItemViewType.POST_ITEM_TYPE_VIDEO) {
                    cafeFeedItem.videoPosition = getVideoComponent()?.videoPosition
                    if (getVideoComponent()?.isPlayInWindow == false) {
                        getVideoComponent()?.playVideo()
                    } else {
                        listener?.onMediaClick(cafeFeedItem)
                    }
                } else {
                    listener?.onMediaClick(cafeFeedItem)
                }
                return@setOnClickListener
            } else if (contentType == PostItemViewType.POST_ITEM_TYPE_POST_LINK) {
                listener?.onLinkClick(cafeFeedItem, null, true)
                return@setOnClickListener
            } else if (contentType == PostItemViewType.POST_ITEM_TYPE_TEXT || contentType == PostItemViewType.POST_ITEM_TYPE_SURVEY) {
                listener?.goToPostDetail(cafeFeedItem)
            }
        }

        // A long press returns true to consume the event only after copying text for text, survey
        // and link posts. Other types return false so the event is not consumed.
        mainComponent?.setOnLongClickListener {
            if (contentType == PostItemViewType.POST_ITEM_TYPE_TEXT
                || contentType == PostItemViewType.POST_ITEM_TYPE_SURVEY
                || contentType == PostItemViewType.POST_ITEM_TYPE_POST_LINK
            ) {
                listener?.copyText(cafeFeedItem)
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
    }

    /**
     * Returns the root of the view hierarchy that contains mainContainer, not the container
     * itself.
     */
    fun getItemView(): View  = mainContainer.rootView
    /**
     * Returns the main component only when it is a VideoComponent, and null otherwise, including
     * after a clear.
     */
    fun getVideoComponent(): VideoComponent? = if (mainComponent != null && mainComponent is VideoComponent) mainComponent as VideoComponent else null

}
