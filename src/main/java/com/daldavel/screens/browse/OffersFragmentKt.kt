package com.daldavel.screens.browse
