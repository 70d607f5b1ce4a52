// Stand-in for the consent SDK com.google.android.ump (an ad service, not rebuilt here): a form failure.
package com.google.android.ump;

public class FormError {
}
