// Stands in for the Pangle/CSJ ad SDK's JProtect marker annotation (not served): it marks methods and does nothing.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JProtect {}
