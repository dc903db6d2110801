/*
 * Renders the login screen in Jetpack Compose in two layers. A view-model-bound overload turns the
 * view model's observable values into plain parameters and passes them, with the view model's
 * onEvent as the only callback, to a stateless overload that draws everything. The stateless
 * overload measures the form column after each layout and sizes the logo from the space left above
 * it, so a change in form height recomposes and resizes the logo. User actions reach the view
 * model only as Event objects; while loading, the form, footer and back button give way to a
 * spinner, and an optional-upgrade dialog can appear on top.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.ui.event.ChangeDistrictEvent
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.RememberMeChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.ILoginViewModel
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.asState
import com.milanor.launchpad.ui.compose.component.UpgradeDialog
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
public fun LoginScreen(viewModel: ILoginViewModel) {
    // LiveData fields go through observeAsState and the others through the project's asState
    // helper, each with the initial value shown until a value arrives; the visibility flags,
    // version and item lists are plain reads, taken again on each recomposition of this function.
    val isLoading = viewModel.loading.observeAsState(false)
    val isRememberMe = viewModel.rememberMe.asState(false)
    val upgradeState = viewModel.getUpgradeState().observeAsState()
    val username = viewModel.username.asState("")
    val password = viewModel.password.asState("")
    val schoolCode = viewModel.schoolCode.asState("")
    val usernameError = viewModel.usernameError.observeAsState()
    val passwordError = viewModel.passwordError.observeAsState()

    // remember has no keys, so getLogoUrl is called once while this composable stays in
    // composition, and a later change to the URL is not picked up.
    val logoUrl = remember {
        viewModel.getLogoUrl()
    }
    LoginScreen(
        isLoading = isLoading.value,
        isRememberMe = isRememberMe.value,
        upgrade = upgradeState.value,
        showBackground = viewModel.isBackgroundVisible(),
        showLoginFields = viewModel.isLoginFieldsVisible(),
        showForgotPassword = viewModel.isForgotPasswordVisible(),
        showRememberMe = viewModel.isRememberMeVisible(),
        showSchoolCode = viewModel.isSchoolCodeVisible(),
        username = username.value,
        password = password.value,
        schoolCode = schoolCode.value,
        usernameError = usernameError.value,
        passwordError = passwordError.value,
        logoUrl = logoUrl,
        version = viewModel.version,
        primaryLoginItems = viewModel.primaryLoginItemsList,
        alternativeLoginItems = viewModel.alternativeLoginItemsList,
        onEvent = viewModel::onEvent
    )
}

@Composable
public fun LoginScreen(
    isLoading: Boolean,
    isRememberMe: Boolean,
    upgrade: Triple<UpgradeType?, *, String?>?,
    showBackground: Boolean,
    showLoginFields: Boolean,
    showForgotPassword: Boolean,
    showRememberMe: Boolean,
    showSchoolCode: Boolean,
    username: String,
    password: String,
    schoolCode: String,
    usernameError: Int?,
    passwordError: Int?,
    logoUrl: String?,
    version: String,
    primaryLoginItems: List<ILoginItemViewModel>,
    alternativeLoginItems: List<ILoginItemViewModel>,
    onEvent: (Event) -> Unit
) {
    // Taken here because the onGloballyPositioned lambda below is not composable, yet it needs the
    // density to turn the measured pixel height into dp.
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Resolved outside the semantics block, which is not a composable context and cannot call
    // stringResource.
    val backButtonDescription = stringResource(R.string.back_to_school_districts)

    // Provides maxHeight, the screen height that the logo sizing below is worked out from.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Height of the content below the logo, measured after layout
        var contentHeight by remember { mutableStateOf(0.dp) }
        // The logo takes 3/8 of the space left by the content, but never less than the minimum
        val minTopLogoPaddingV = 70.dp
        // Example: maxHeight 800dp and content 400dp give 400 * 3 / 8 = 150dp. On the first frame
        // contentHeight is 0, giving 300dp. A 700dp form gives 37.5dp, and a form taller than the
        // screen gives a negative value; both fall below the 70dp floor and are raised to it.
        val topLogoPaddingH = (maxHeight - contentHeight) * 3 / 8
        val topLogoPaddingHAdjusted = if (topLogoPaddingH < minTopLogoPaddingV) {
            minTopLogoPaddingV
        } else {
            topLogoPaddingH
        }

        // The scroll keeps a form taller than the screen reachable. IntrinsicSize.Max gives the
        // box the intrinsic height of its children, so the 40% background height and the
        // bottom-aligned footer have a bounded height to work against.
        Box(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .height(IntrinsicSize.Max),
        ) {
            // Declared first so it sits behind the column; it covers the top 40% of the box and is
            // clipped to full width.
            if (showBackground) {
                Image(
                    painter = painterResource(id = R.drawable.login_background),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // Centred in the box, padded by 16dp and capped at 400dp wide, so wide screens do not
            // stretch the form.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(16.dp)
                    .widthIn(max = 400.dp),
            ) {
                // Height is the clamped value from above. If loading the image fails, a
                // placeholder icon is drawn as a square of that same size.
                GlideImage(
                    imageModel = { logoUrl },
                    modifier =
                    Modifier
                        .widthIn(max = 400.dp)
                        .height(topLogoPaddingHAdjusted),
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    failure = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_school_placeholder),
                            contentDescription = null,
                            modifier = Modifier.size(topLogoPaddingHAdjusted),
                        )
                    },
                )
                // Only this column is measured. Each layout writes its height to contentHeight,
                // which recomposes the screen and recomputes the logo height, so logo and form
                // share the screen height.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier =
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            contentHeight = with(density) { coordinates.size.height.toDp() }
                        },
                ) {
                    // While loading, the form is replaced by a box of the last measured form
                    // height holding a spinner, so the logo and the layout keep their size.
                    if (isLoading.not()) {
                        if (showLoginFields) {
                            LoginFields(
                                username,
                                password,
                                schoolCode,
                                showSchoolCode,
                                usernameError,
                                passwordError,
                                onEvent
                            )
                        }
                        if (showRememberMe) {
                            NoRippleTheme {
                                // The toggle only emits RememberMeChangeEvent. The checked state
                                // shown comes back from the caller through isRememberMe.
                                RememberMeButton(isRememberMe) { checked ->
                                    onEvent(RememberMeChangeEvent(checked))
                                }
                            }
                        }
                        // Unlike the other sections, the primary and alternative login items have
                        // no visibility flag and are shown whenever not loading.
                        PrimaryLoginItems(primaryLoginItems)
                        NoRippleTheme {
                            AlternativeLoginItems(alternativeLoginItems)
                        }
                        if (showForgotPassword) {
                            NoRippleTheme {
                                Text(
                                    text = stringResource(R.string.forgot_password),
                                    modifier =
                                    Modifier
                                        .clickable {
                                            // A new ForgotPasswordEvent is sent on each tap, and
                                            // the 16dp padding applied after clickable enlarges
                                            // the tap area.
                                            onEvent(
                                                ForgotPasswordEvent()
                                            )
                                        }.padding(16.dp),
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                        // This spacer counts toward the measured content height, so it also
                        // shrinks the logo by the same 32dp share.
                        Spacer(Modifier.height(32.dp))
                    } else {
                        Box(
                            modifier = Modifier.height(contentHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            // Aligned to the bottom of the scrollable box, so it scrolls with the content and is
            // hidden while loading.
            if (isLoading.not()) {
                LoginFooter(
                    version = version,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter)
                )
            }
        }
        // Placed after the scroll box so it draws on top, at the top-left, and stays fixed while
        // the content scrolls.
        NoRippleTheme {
            if (isLoading.not()) {
                IconButton(
                    onClick = { onEvent(ChangeDistrictEvent()) },
                    modifier =
                    Modifier
                        .padding(8.dp)
                        .semantics { contentDescription = backButtonDescription },
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                        tint = if (showBackground) Color.White else MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
    // Only the OPTIONAL upgrade type shows a dialog here, and only when it carries a message;
    // other types and a null triple show nothing. The equality check also proves upgrade is
    // non-null for the next line.
    if (upgrade?.first == UpgradeType.OPTIONAL) {
        val message = upgrade.third
        if (message != null) {
            UpgradeDialog(message)
        }
    }
}
