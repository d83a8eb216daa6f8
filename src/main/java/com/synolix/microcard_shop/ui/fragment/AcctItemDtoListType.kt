package com.synolix.microcard_shop.ui.fragment

import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.beans.SettlementVipDetailData

/**
   * List&lt;AcctItemDto&gt; 类型 Token，用于克隆列表
   */
  class AcctItemDtoListType : TypeToken<List<SettlementVipDetailData.AcctItemDto>>()
