/*
 * Supplies fifteen fixed Survey entries, each a title and a questionnaire address, to the
 * BindingAdapter base through setDatas in the constructor. Every row uses item_layout_survey, and
 * bindData hands each Survey to the row binding's setData.
 */
package com.lm.wsq.adapter;

import com.lm.wsq.R;
import com.lm.wsq.base.BindingAdapter;
import com.lm.wsq.databinding.ItemLayoutSurveyBinding;
import com.lm.wsq.model.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends BindingAdapter<Survey, ItemLayoutSurveyBinding> {
    public SurveyAdapter() {
        // Items are added in the order they should appear, and the list is passed as built.
        List<Survey> surveys = new ArrayList<>();
        surveys.add(new Survey("家长们，填个小调查，让我们一起做的更好", "https://sojump.com/jq/10304364.aspx"));
        surveys.add(new Survey("你最喜欢的三福礼品调查", "https://sojump.com/jq/10289374.aspx"));
        surveys.add(new Survey("魔咖们，来让小魔更加了解你吧~", "https://sojump.com/jq/10287575.aspx"));
        surveys.add(new Survey("马股新玩法调研", "https://sojump.com/jq/10274159.aspx"));
        surveys.add(new Survey("400电话调研", "http://tp.sojump.cn/jq/10218095.aspx"));
        surveys.add(new Survey("我们结婚吧？”校园版——研究生校园婚姻状况调研问卷", "https://sojump.com/jq/10188150.aspx"));
        surveys.add(new Survey("你是城市里的哪种“侠”？", "https://sojump.com/jq/10122696.aspx"));
        surveys.add(new Survey("雇员调查问卷", "https://sojump.com/jq/10115985.aspx"));
        surveys.add(new Survey("新政意愿调查问卷", "https://sojump.com/jq/10093739.aspx"));
        surveys.add(new Survey("QQ星儿童风味酸奶导购问卷调查", "https://sojump.com/jq/10094093.aspx"));
        surveys.add(new Survey("来电查询和咨询内容调查（问卷）", "https://sojump.com/jq/10035709.aspx"));
        surveys.add(new Survey("武汉大学关于熄灯时间的调查", "https://sojump.com/jq/10008100.aspx"));
        surveys.add(new Survey("滴滴出行车主意愿调查", "https://sojump.com/jq/9982593.aspx"));
        surveys.add(new Survey("爱回收广告小调研", "https://sojump.com/jq/10001869.aspx"));
        surveys.add(new Survey("核心守护者调查问卷", "https://sojump.com/jq/9976590.aspx"));
        setDatas(surveys);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_survey;
    }

    @Override
    protected void bindData(ItemLayoutSurveyBinding binding, Survey item) {
        // Only the item goes to the binding; which Survey fields appear is up to the layout.
        binding.setData(item);
    }
}
