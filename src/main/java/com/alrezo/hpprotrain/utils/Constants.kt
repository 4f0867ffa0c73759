/*
 * String keys, integer request codes and account web addresses, shared as top-level const values.
 * Every screen that passes or reads the same entry must use the same constant.
 */
package com.alrezo.hpprotrain.utils

/**
 * A key works only if writer and reader use the same string, so no two keys here may share a value
 * or their entries would overwrite each other.
 */
const val TUTORIAL_SHOWN = "tutorialShown"
const val LAST_TEST_TAKEN = "lastTestTaken"
const val TEMP_LANG = "tempLanguage"
const val USER_DEFINITIONS = "userDefinitions"
const val USER_EMAIL = "userEmail"
const val USER_DATA = "userData"
const val DEVICE_TOKEN = "deviceToken"

const val PDF_MODULE = "pdfModule"

/**
 * Request codes must stay distinct so that a result or permission callback can tell which request
 * came back.
 */
const val PERM_STORAGE = 345
const val REQUEST_GET_PHOTO = 101
const val REQUEST_TAKE_PHOTO = 102
const val REQUEST_GET_DOC = 103

const val ACCESS_TOKEN = "accessToken"

/**
 * A mismatched extra key does not fail; the receiver just finds the value missing.
 */
const val EXTRA_PERCENT = "percent"
const val EXTRA_POINTS = "points"
const val EXTRA_TOTAL = "total"

const val EXTRA_TIME = "time"
const val EXTRA_DATE = "date"
const val EXTRA_START_TIME = "startTime"
const val EXTRA_TYPE = "type"
const val EXTRA_ENGAGE_LIST = "engageList"
const val EXTRA_EXCITE_LIST = "exciteList"
const val EXTRA_IS_ENGAGE = "isEngage"
const val EXTRA_IS_SPECIFICATION = "isSpecification"

const val EXTRA_PROGRESS_TEXT = "progressText"
const val EXTRA_PROGRESS = "progress"
const val EXTRA_QUESTION = "question"
const val EXTRA_CORRECT = "correct"
const val EXTRA_SELECTED = "selected"
const val EXTRA_CARDS = "cards"
const val EXTRA_TITLE = "title"
const val EXTRA_URL = "pdfUrl"
const val EXTRA_IS_SPECIAL = "isSpecial"
const val EXTRA_IS_HIDE = "isHide"
const val EXTRA_CAT_NAME = "categoryName"
const val EXTRA_CAT_ID = "categoryId"
const val EXTRA_BRAND_ID = "brandId"
const val EXTRA_PRODUCT_NAME = "productName"
const val EXTRA_PRODUCT_ID = "productId"
const val EXTRA_DYK_ID = "dykId"
const val EXTRA_VOUCHER_ID = "voucherId"
const val EXTRA_IS_PREVIEW = "isPreview"
const val EXTRA_NOTIF_DATA = "notifData"
const val EXTRA_ID = "id"
const val EXTRA_PRODUCT_DETAILS = "productDetails"
const val EXTRA_THEME_COLOR_INT = "themeColorInt"
const val EXTRA_TAB_ID = "tabId"
const val EXTRA_RES_ID = "resourceId"
const val EXTRA_QUIZ_ID = "quizId"
const val EXTRA_IS_INCOMPLETE = "isIncomplete"
const val EXTRA_HOTM = "hotm"
const val EXTRA_HIDE_RETAKE = "hideRetake"

const val EXTRA_START_COLOR = "startColor"
const val EXTRA_END_COLOR = "endColor"

const val CHANGE_PASS_URL = "https://account.identity.example/change-password"
/**
 * The same as LOGIN_URL except for the trailing target parameter. Both ask for an authorization
 * code, which the provider sends back to the redirect URI.
 */
const val FORGOT_PASS_URL ="https://login.identity.example/directory/v1/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.trainingapp.example/authenticate&scope=user.profile.read&state=app.login.staging&target=forgot-password"
/**
 * LOGIN_URL and SIGNUP_URL differ only in their state value. The provider echoes state back on
 * redirect, so the handler can tell which flow has finished.
 */
const val LOGIN_URL = "https://login.identity.example/directory/v1/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.trainingapp.example/authenticate&scope=user.profile.read&state=app.login.staging"
const val SIGNUP_URL = "https://login.identity.example/directory/v1/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.trainingapp.example/authenticate&scope=user.profile.read&state=app.signup.staging"
/**
 * Logout returns to the same redirect URI with a state value of its own.
 */
const val LOGOUT_URL = "https://login.identity.example/directory/v1/oauth/logout?post_logout_redirect_uri=https://www.trainingapp.example/authenticate&state=app.logout.staging"
