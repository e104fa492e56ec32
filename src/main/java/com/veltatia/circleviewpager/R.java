package com.veltatia.circleviewpager;

public final class R
{
    
    public static final class attr
    {
        public static final int shape = 0x7f010165;

        public static final int visibility = 0x7f010164;

        public static final int myshape = 0x7f010100;

        public static final int scaleType = 0x7f010101;

        public static final int selected_color = 0x7f010166;

        public static final int myselected_color = 0x7f010102;

        public static final int unselected_color = 0x7f010167;

        public static final int myunselected_color = 0x7f010103;

        public static final int selected_drawable = 0x7f010168;

        public static final int unselected_drawable = 0x7f010169;

        public static final int myselected_drawable = 0x7f010104;

        public static final int myunselected_drawable = 0x7f010105;

        public static final int selected_width = 0x7f01016a;

        public static final int unselected_width = 0x7f01016c;

        public static final int selected_height = 0x7f01016b;

        public static final int unselected_height = 0x7f01016d;

        public static final int padding_left = 0x7f01016e;

        public static final int padding_right = 0x7f01016f;

        public static final int padding_top = 0x7f010170;

        public static final int padding_bottom = 0x7f010171;

        public static final int selected_padding_left = 0x7f010172;

        public static final int selected_padding_right = 0x7f010173;

        public static final int selected_padding_top = 0x7f010174;

        public static final int selected_padding_bottom = 0x7f010175;

        public static final int unselected_padding_left = 0x7f010176;

        public static final int unselected_padding_right = 0x7f010177;

        public static final int unselected_padding_top = 0x7f010178;

        public static final int unselected_padding_bottom = 0x7f010179;
    }
    
    public static final class id
    {
        public static final int oval = 0x7f0f004b;
        
        public static final int rect = 0x7f0f004c;
        
        public static final int centerCrop = 0x7f0f004d;
        
        public static final int fitXY = 0x7f0f004e;
        
        public static final int invisible = 0x7f0f0062;
        
        public static final int visible = 0x7f0f0063;
        
        public static final int item_fragment_image = 0x7f0f03a4;

        public static final int viewPager = 0x7f0f0346;

        public static final int pagerIndicator = 0x7f0f0347;

        public static final int ll_btn = 0x7f0f0345;
    }
    
    public static final class layout
    {
        public static final int lay_cycleview = 0x7f0400d3;
        
        public static final int viewpager_item_fragment = 0x7f040101;
    }
    
    public static final class styleable
    {
        public static final int[] CycleView = new int[]{0x7f010100, 0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104, 0x7f010105};

        public static final int CycleView_myshape = 0;

        public static final int CycleView_scaleType = 1;

        public static final int CycleView_myselected_color = 2;

        public static final int CycleView_myunselected_color = 3;

        public static final int CycleView_myselected_drawable = 4;

        public static final int CycleView_myunselected_drawable = 5;

        public static final int[] PagerIndicator = new int[]{0x7f010164, 0x7f010165, 0x7f010166, 0x7f010167, 0x7f010168, 0x7f010169,
                0x7f01016a, 0x7f01016b, 0x7f01016c, 0x7f01016d, 0x7f01016e, 0x7f01016f, 0x7f010170, 0x7f010171,
                0x7f010172, 0x7f010173, 0x7f010174, 0x7f010175, 0x7f010176, 0x7f010177, 0x7f010178, 0x7f010179};

        public static final int PagerIndicator_visibility = 0;

        public static final int PagerIndicator_shape = 1;

        public static final int PagerIndicator_selected_color = 2;

        public static final int PagerIndicator_unselected_color = 3;

        public static final int PagerIndicator_selected_drawable = 4;

        public static final int PagerIndicator_unselected_drawable = 5;

        public static final int PagerIndicator_selected_width = 6;

        public static final int PagerIndicator_selected_height = 7;

        public static final int PagerIndicator_unselected_width = 8;

        public static final int PagerIndicator_unselected_height = 9;

        public static final int PagerIndicator_padding_left = 10;

        public static final int PagerIndicator_padding_right = 11;

        public static final int PagerIndicator_padding_top = 12;

        public static final int PagerIndicator_padding_bottom = 13;

        public static final int PagerIndicator_selected_padding_left = 14;

        public static final int PagerIndicator_selected_padding_right = 15;

        public static final int PagerIndicator_selected_padding_top = 16;

        public static final int PagerIndicator_selected_padding_bottom = 17;

        public static final int PagerIndicator_unselected_padding_left = 18;

        public static final int PagerIndicator_unselected_padding_right = 19;

        public static final int PagerIndicator_unselected_padding_top = 20;

        public static final int PagerIndicator_unselected_padding_bottom = 21;
    }
}
