package com.ml.photo.util

import androidx.core.content.FileProvider

/** Hands the vault's temporary copies to other apps (authority [PrivacyUtil.AUTHORITY], paths res/xml/vault_file_paths). */
class MyFileProvider : FileProvider()
