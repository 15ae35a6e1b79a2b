// Stands in for uCrop's multi-image crop screen (not served): crops the first image as UCropActivity does.
package com.yalantis.ucrop;

public class UCropMultipleActivity extends UCropActivity {
}
