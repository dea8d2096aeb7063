package SyleRia.Setting;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Settings dialog built entirely with absolute positioning: every container uses a null layout and
 * each child gets fixed pixel bounds, so moving or resizing one control means editing its
 * coordinates by hand and checking neighbours for overlap.
 */
public class SettingReader_Option extends JDialog {
    private JTabbedPane tabbedPane ;
    private JPanel panel ;
    private JPanel panel_5 ;
    private JLabel lblNewLabel ;
    private JComboBox bs1 ;
    private JButton btnGet ;
    private JButton btnSet ;
    private JLabel lblSession ;
    private JComboBox bs2 ;
    private JLabel lblQv ;
    private JComboBox bs3 ;
    private JLabel lblSearchType ;
    private JComboBox bs4 ;
    private JPanel panel_8 ;
    private JComboBox fr1 ;
    private JButton button;
    private JButton btnSet_3;
    private JPanel panel_9 ;
    private JLabel lblAuto ;
    private JComboBox wf1 ;
    private JButton button_1 ;
    private JButton button_2 ;
    private JLabel lblFrqList ;
    private JComboBox wf2 ;
    private JPanel panel_6 ;
    private JButton btnGet_1 ;
    private JButton btnSet_1 ;
    private JComboBox apc1 ;
    private JCheckBox ap1 ;
    private JCheckBox ap4 ;
    private JComboBox apc4 ;
    private JCheckBox ap7 ;
    private JComboBox apc7 ;
    private JCheckBox ap10 ;
    private JComboBox apc10 ;
    private JCheckBox ap13 ;
    private JComboBox apc13 ;
    private JCheckBox ap16 ;
    private JComboBox apc16 ;
    private JCheckBox ap19 ;
    private JComboBox apc19 ;
    private JCheckBox ap22 ;
    private JComboBox apc22 ;
    private JComboBox apc23 ;
    private JCheckBox ap23 ;
    private JCheckBox ap20 ;
    private JComboBox apc20 ;
    private JComboBox apc17 ;
    private JCheckBox ap17 ;
    private JCheckBox ap14 ;
    private JComboBox apc14 ;
    private JComboBox apc11 ;
    private JCheckBox ap11 ;
    private JCheckBox ap8 ;
    private JComboBox apc8 ;
    private JComboBox apc5 ;
    private JCheckBox ap5 ;
    private JCheckBox ap2 ;
    private JComboBox apc2 ;
    private JComboBox apc24 ;
    private JCheckBox ap24 ;
    private JCheckBox ap21 ;
    private JComboBox apc21 ;
    private JComboBox apc18 ;
    private JCheckBox ap18 ;
    private JCheckBox ap15 ;
    private JComboBox apc15 ;
    private JComboBox apc12 ;
    private JCheckBox ap12 ;
    private JCheckBox ap9 ;
    private JComboBox apc9 ;
    private JComboBox apc6 ;
    private JCheckBox ap6 ;
    private JCheckBox ap3 ;
    private JComboBox apc3 ;
    private JPanel panel_10 ;
    private JButton button_3 ;
    private JButton btnSet_4 ;
    private JCheckBox ant1 ;
    private JCheckBox ant4 ;
    private JCheckBox ant7 ;
    private JCheckBox ant10 ;
    private JCheckBox ant13 ;
    private JCheckBox ant16 ;
    private JCheckBox ant19 ;
    private JCheckBox ant22 ;
    private JCheckBox ant23 ;
    private JCheckBox ant20 ;
    private JCheckBox ant17 ;
    private JCheckBox ant14 ;
    private JCheckBox ant11 ;
    private JCheckBox ant8 ;
    private JCheckBox ant5 ;
    private JCheckBox ant2 ;
    private JCheckBox ant24 ;
    private JCheckBox ant21 ;
    private JCheckBox ant18 ;
    private JCheckBox ant15 ;
    private JCheckBox ant12 ;
    private JCheckBox ant9 ;
    private JCheckBox ant6 ;
    private JCheckBox ant3 ;
    private JButton btnNewButton_6 ;
    private JButton btnNewButton_7 ;
    private JPanel panel_7 ;
    private JComboBox afs1 ;
    private JButton btnNewButton ;
    private JButton btnSet_2 ;
    private JTextField afs2 ;
    private JLabel label6 ;
    private JPanel panel_11 ;
    private JLabel lblRepeattime ;
    private JButton button_4 ;
    private JButton btnSet_5 ;
    private JLabel lblRssiMax ;
    private JTextField fs1 ;
    private JTextField fs2 ;
    private JLabel label10 ;
    private JPanel panel8 ;
    private JPanel panel_12 ;
    private JComboBox rs1 ;
    private JButton btnGet_2 ;
    private JButton btnSet_6 ;
    private JPanel panel_15 ;
    private JButton button_7 ;
    private JButton btnSet_9 ;
    private JTextField rt1 ;
    private JPanel panel_13 ;
    private JButton is4 ;
    private JButton is5 ;
    private JTextField is1 ;
    private JLabel lblIp ;
    private JTextField is2 ;
    private JLabel lblMask ;
    private JTextField is3 ;
    private JLabel lblGateway ;
    private JPanel panel_16 ;
    private JButton button_8 ;
    private JButton btnSet_10 ;
    private JTextField sc1 ;
    private JTextField sc2 ;
    private JTextField sc3 ;
    private JRadioButton scr1 ;
    private JRadioButton scr2 ;
    private JPanel panel_17 ;
    private JButton button_9 ;
    private JButton btnGet_3 ;
    private JTextField rss1 ;
    private JLabel lblRsAdd ;
    private JPanel panel_18 ;
    private JButton button_10 ;
    private JButton btnSet_11 ;
    private JLabel lblNewLabel_1 ;
    private JComboBox bp1 ;
    private JPanel panel_14 ;
    private JButton button_6 ;
    private JButton btnSet_8 ;
    private JTextField ms1 ;
    private JPanel panel_26 ;
    private JButton button_18 ;
    private JButton button_19 ;
    private JLabel lblNewLabel_3 ;

    /**
     * Builds the whole component tree. Every field is constructed first, before any listener is
     * attached or any tab is added, so a handler that fires during construction (see the tab
     * change listener) already finds non-null fields. The containers are still empty at that
     * point.
     */
    private void initComponents() {
        tabbedPane = new JTabbedPane();
        panel = new JPanel();
        panel_5 = new JPanel();
        lblNewLabel = new JLabel();
        bs1 = new JComboBox<>();
        btnGet = new JButton();
        btnSet = new JButton();
        lblSession = new JLabel();
        bs2 = new JComboBox<>();
        lblQv = new JLabel();
        bs3 = new JComboBox<>();
        lblSearchType = new JLabel();
        bs4 = new JComboBox<>();
        panel_8 = new JPanel();
        fr1 = new JComboBox<>();
        button = new JButton();
        btnSet_3 = new JButton();
        panel_9 = new JPanel();
        lblAuto = new JLabel();
        wf1 = new JComboBox<>();
        button_1 = new JButton();
        button_2 = new JButton();
        lblFrqList = new JLabel();
        wf2 = new JComboBox<>();
        panel_6 = new JPanel();
        btnGet_1 = new JButton();
        btnSet_1 = new JButton();
        apc1 = new JComboBox<>();
        ap1 = new JCheckBox();
        ap4 = new JCheckBox();
        apc4 = new JComboBox<>();
        ap7 = new JCheckBox();
        apc7 = new JComboBox<>();
        ap10 = new JCheckBox();
        apc10 = new JComboBox<>();
        ap13 = new JCheckBox();
        apc13 = new JComboBox<>();
        ap16 = new JCheckBox();
        apc16 = new JComboBox<>();
        ap19 = new JCheckBox();
        apc19 = new JComboBox<>();
        ap22 = new JCheckBox();
        apc22 = new JComboBox<>();
        apc23 = new JComboBox<>();
        ap23 = new JCheckBox();
        ap20 = new JCheckBox();
        apc20 = new JComboBox<>();
        apc17 = new JComboBox<>();
        ap17 = new JCheckBox();
        ap14 = new JCheckBox();
        apc14 = new JComboBox<>();
        apc11 = new JComboBox<>();
        ap11 = new JCheckBox();
        ap8 = new JCheckBox();
        apc8 = new JComboBox<>();
        apc5 = new JComboBox<>();
        ap5 = new JCheckBox();
        ap2 = new JCheckBox();
        apc2 = new JComboBox<>();
        apc24 = new JComboBox<>();
        ap24 = new JCheckBox();
        ap21 = new JCheckBox();
        apc21 = new JComboBox<>();
        apc18 = new JComboBox<>();
        ap18 = new JCheckBox();
        ap15 = new JCheckBox();
        apc15 = new JComboBox<>();
        apc12 = new JComboBox<>();
        ap12 = new JCheckBox();
        ap9 = new JCheckBox();
        apc9 = new JComboBox<>();
        apc6 = new JComboBox<>();
        ap6 = new JCheckBox();
        ap3 = new JCheckBox();
        apc3 = new JComboBox<>();
        panel_10 = new JPanel();
        button_3 = new JButton();
        btnSet_4 = new JButton();
        ant1 = new JCheckBox();
        ant4 = new JCheckBox();
        ant7 = new JCheckBox();
        ant10 = new JCheckBox();
        ant13 = new JCheckBox();
        ant16 = new JCheckBox();
        ant19 = new JCheckBox();
        ant22 = new JCheckBox();
        ant23 = new JCheckBox();
        ant20 = new JCheckBox();
        ant17 = new JCheckBox();
        ant14 = new JCheckBox();
        ant11 = new JCheckBox();
        ant8 = new JCheckBox();
        ant5 = new JCheckBox();
        ant2 = new JCheckBox();
        ant24 = new JCheckBox();
        ant21 = new JCheckBox();
        ant18 = new JCheckBox();
        ant15 = new JCheckBox();
        ant12 = new JCheckBox();
        ant9 = new JCheckBox();
        ant6 = new JCheckBox();
        ant3 = new JCheckBox();
        btnNewButton_6 = new JButton();
        btnNewButton_7 = new JButton();
        panel_7 = new JPanel();
        afs1 = new JComboBox<>();
        btnNewButton = new JButton();
        btnSet_2 = new JButton();
        afs2 = new JTextField();
        label6 = new JLabel();
        panel_11 = new JPanel();
        lblRepeattime = new JLabel();
        button_4 = new JButton();
        btnSet_5 = new JButton();
        lblRssiMax = new JLabel();
        fs1 = new JTextField();
        fs2 = new JTextField();
        label10 = new JLabel();
        panel8 = new JPanel();
        panel_12 = new JPanel();
        rs1 = new JComboBox<>();
        btnGet_2 = new JButton();
        btnSet_6 = new JButton();
        panel_15 = new JPanel();
        button_7 = new JButton();
        btnSet_9 = new JButton();
        rt1 = new JTextField();
        panel_13 = new JPanel();
        is4 = new JButton();
        is5 = new JButton();
        is1 = new JTextField();
        lblIp = new JLabel();
        is2 = new JTextField();
        lblMask = new JLabel();
        is3 = new JTextField();
        lblGateway = new JLabel();
        panel_16 = new JPanel();
        button_8 = new JButton();
        btnSet_10 = new JButton();
        sc1 = new JTextField();
        sc2 = new JTextField();
        sc3 = new JTextField();
        scr1 = new JRadioButton();
        scr2 = new JRadioButton();
        panel_17 = new JPanel();
        button_9 = new JButton();
        btnGet_3 = new JButton();
        rss1 = new JTextField();
        lblRsAdd = new JLabel();
        panel_18 = new JPanel();
        button_10 = new JButton();
        btnSet_11 = new JButton();
        lblNewLabel_1 = new JLabel();
        bp1 = new JComboBox<>();
        panel_14 = new JPanel();
        button_6 = new JButton();
        btnSet_8 = new JButton();
        ms1 = new JTextField();
        panel_26 = new JPanel();
        button_18 = new JButton();
        button_19 = new JButton();
        lblNewLabel_3 = new JLabel();
        dp1 = new JComboBox<>();
        panel_27 = new JPanel();
        button_20 = new JButton();
        button_21 = new JButton();
        lblNewLabel_4 = new JLabel();
        sck1 = new JComboBox<>();
        sck2 = new JTextField();
        lblNewLabel_5 = new JLabel();
        panel_Heartbeat = new JPanel();
        btn_GetHeartbeat = new JButton();
        btn_SetHeartbeat = new JButton();
        lblHeartbeatTime = new JLabel();
        txt_HeartBeatNum = new JTextField();
        lblHeartbeatCount = new JLabel();
        txt_HeartBeatInterval = new JTextField();
        lblHeartbeatTime2 = new JLabel();
        pl_BuzzerControl = new JPanel();
        btn_SetBuzzerSwitch = new JButton();
        cb_BuzzerSwitchControl = new JComboBox<>();
        lbl_ON_Off2 = new JLabel();
        lbl_Type = new JLabel();
        cb_BuzzerType = new JComboBox<>();
        plBuzzerSwitch = new JPanel();
        btn_BuzzerSet = new JButton();
        lbl_ON_Off = new JLabel();
        cb_BuzzerSwitch = new JComboBox<>();
        panel_2 = new JPanel();
        panel_19 = new JPanel();
        btnGet_4 = new JButton();
        btnSwt = new JButton();
        lblPort = new JLabel();
        lblTimedelay = new JLabel();
        gs5 = new JTextField();
        lblms_2 = new JLabel();
        gs1 = new JComboBox<>();
        gs2 = new JComboBox<>();
        lblTriggerstart = new JLabel();
        lblTriggerstart_1 = new JLabel();
        scrollPane1 = new JScrollPane();
        gs3 = new JTextArea();
        gs4 = new JComboBox<>();
        lblTriggerStop = new JLabel();
        lblUpload = new JLabel();
        gs6 = new JComboBox<>();
        panel_21 = new JPanel();
        button_16 = new JButton();
        cm1 = new JComboBox<>();
        ch1 = new JCheckBox();
        cm4 = new JComboBox<>();
        ch4 = new JCheckBox();
        cm3 = new JComboBox<>();
        ch3 = new JCheckBox();
        cm2 = new JComboBox<>();
        ch2 = new JCheckBox();
        panel_22 = new JPanel();
        button_17 = new JButton();
        btnSet_12 = new JButton();
        ws1 = new JComboBox<>();
        ws2 = new JComboBox<>();
        ws3 = new JComboBox<>();
        lblOnoff = new JLabel();
        lblDetails = new JLabel();
        lblFormat = new JLabel();
        cb_StartDataAddress = new JCheckBox();
        txt_0001_0D_03 = new JTextField();
        panel_20 = new JPanel();
        button_11 = new JButton();
        label29 = new JLabel();
        label30 = new JLabel();
        label31 = new JLabel();
        label32 = new JLabel();
        lblLevel = new JLabel();
        b1 = new JButton();
        b2 = new JButton();
        b3 = new JButton();
        b4 = new JButton();
        panel23 = new JPanel();
        btnNewButton_1 = new JButton();
        panel1 = new JPanel();
        plOutPut = new JPanel();
        btn_GetDataOutPutFormat = new JButton();
        btn_SetDataOutPutFormat = new JButton();
        txt_DataOutPutFormat04 = new JTextField();
        lblDataStart = new JLabel();
        txt_DataOutPutFormat05 = new JTextField();
        lblSTXLenght = new JLabel();
        txt_DataOutPutFormat06 = new JTextField();
        lblEndofText = new JLabel();
        lblETXLenght = new JLabel();
        txt_DataOutPutFormat07 = new JTextField();
        lblOpen001 = new JLabel();
        lblDataFormat = new JLabel();
        lblDataType = new JLabel();
        cb_DataOutPutFormat01 = new JComboBox<>();
        cb_DataOutPutFormat02 = new JComboBox<>();
        cb_DataOutPutFormat03 = new JComboBox<>();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        // No layout manager on the content pane. Each child needs explicit bounds, and the
        // preferred size computed at the end of this method is the only size pack can use.
        contentPane.setLayout(null);

        //======== tabbedPane ========
        {
            // This listener is registered before any addTab call. JTabbedPane selects index 0 when
            // the first tab is inserted, so tabbedPaneStateChanged already runs once inside
            // initComponents, while only the first tab exists and the dialog is not yet packed or
            // shown.
            tabbedPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    tabbedPaneStateChanged(e);
                }
            });

            //======== panel ========
            {
                // Null layout: each of the six titled panels added below gets fixed bounds, and
                // two of them sit side by side in columns at x 20 and x 480.
                panel.setLayout(null);

                //======== panel_5 ========
                {
                    panel_5.setBorder(new TitledBorder("EPC\u57fa\u5e26\u53c2\u6570:"));
                    // Null layout inside a titled border: child y values start at 15 or more, so
                    // they clear the border title drawn along the top inset.
                    panel_5.setLayout(null);

                    //---- lblNewLabel ----
                    lblNewLabel.setText("EPC\u57fa\u5e26\u901f\u7387:");
                    panel_5.add(lblNewLabel);
                    // The height follows the label's own preferred height, so it tracks the font.
                    // The width is fixed at 100, so longer text is clipped rather than widened.
                    lblNewLabel.setBounds(20, 20, 100, lblNewLabel.getPreferredSize().height);

                    //---- bs1 ----
                    bs1.setFont(bs1.getFont().deriveFont(bs1.getFont().getSize() - 1f));
                    // bs1 gets no model in this method, so it starts empty. The same holds for
                    // bs2, bs3, bs4, fr1, wf1, wf2, afs1, bp1, dp1, sck1, gs2, gs4, gs6, cm1..cm4
                    // and ws1..ws3.
                    panel_5.add(bs1);
                    bs1.setBounds(110, 20, 200, 25);

                    //---- btnGet ----
                    btnGet.setText("\u83b7\u53d6");
                    btnGet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGetActionPerformed(e);
                        }
                    });
                    panel_5.add(btnGet);
                    btnGet.setBounds(355, 25, 68, 25);

                    //---- btnSet ----
                    btnSet.setText("\u8bbe\u7f6e");
                    btnSet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSetActionPerformed(e);
                        }
                    });
                    panel_5.add(btnSet);
                    btnSet.setBounds(355, 60, 68, 25);

                    //---- lblSession ----
                    lblSession.setText("\u56de\u8bdd:");
                    panel_5.add(lblSession);
                    lblSession.setBounds(30, 50, 90, 22);

                    //---- bs2 ----
                    bs2.setFont(bs2.getFont().deriveFont(bs2.getFont().getSize() - 1f));
                    panel_5.add(bs2);
                    bs2.setBounds(110, 50, 70, 25);

                    //---- lblQv ----
                    lblQv.setText("Q\u503c:");
                    panel_5.add(lblQv);
                    lblQv.setBounds(200, 55, 60, 22);

                    //---- bs3 ----
                    bs3.setFont(bs3.getFont().deriveFont(bs3.getFont().getSize() - 1f));
                    panel_5.add(bs3);
                    bs3.setBounds(240, 50, 70, 25);

                    //---- lblSearchType ----
                    lblSearchType.setText("\u641c\u7d22\u65b9\u5f0f:");
                    panel_5.add(lblSearchType);
                    lblSearchType.setBounds(25, 80, 85, 22);

                    //---- bs4 ----
                    bs4.setFont(bs4.getFont().deriveFont(bs4.getFont().getSize() - 1f));
                    panel_5.add(bs4);
                    bs4.setBounds(110, 80, 200, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // A null-layout panel has no layout manager to compute a preferred size,
                        // so it is taken as the furthest right and bottom edge of any child. For
                        // panel_5: btnGet ends at 355 + 68 = 423 and bs4 ends at 80 + 25 = 105,
                        // giving 423 by 105 before the insets. This scan only sees children
                        // already added and bounded, so anything added after this block is not
                        // counted.
                        for(int i = 0; i < panel_5.getComponentCount(); i++) {
                            Rectangle bounds = panel_5.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_5.getInsets();
                        // Only the right and bottom insets are added. Child coordinates are
                        // measured from the panel's outer corner, so the left and top border
                        // insets are already included in bounds.x and bounds.y.
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        // The preferred size only matters when something asks for it, such as
                        // pack. The parent below is also null-layout, so the setBounds call right
                        // after panel.add(panel_5) fixes the size actually shown at 445 by 110.
                        panel_5.setMinimumSize(preferredSize);
                        panel_5.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_5);
                // Bounds are in panel's coordinate space. With a null layout, a component added
                // without setBounds keeps a zero size and never appears.
                panel_5.setBounds(20, 15, 445, 110);

                //======== panel_8 ========
                {
                    panel_8.setBorder(new TitledBorder("\u9891\u6bb5:"));
                    panel_8.setLayout(null);

                    //---- fr1 ----
                    fr1.setFont(fr1.getFont().deriveFont(fr1.getFont().getSize() - 1f));
                    panel_8.add(fr1);
                    fr1.setBounds(40, 20, 185, 25);

                    //---- button ----
                    button.setText("\u83b7\u53d6");
                    button.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            buttonActionPerformed(e);
                        }
                    });
                    panel_8.add(button);
                    button.setBounds(280, 20, 68, 25);

                    //---- btnSet_3 ----
                    btnSet_3.setText("\u8bbe\u7f6e");
                    btnSet_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_3ActionPerformed(e);
                        }
                    });
                    panel_8.add(btnSet_3);
                    btnSet_3.setBounds(355, 20, 68, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_8.getComponentCount(); i++) {
                            Rectangle bounds = panel_8.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_8.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_8.setMinimumSize(preferredSize);
                        panel_8.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_8);
                panel_8.setBounds(480, 15, 445, 60);

                //======== panel_9 ========
                {
                    panel_9.setBorder(new TitledBorder("\u5de5\u4f5c\u9891\u7387:"));
                    panel_9.setLayout(null);

                    //---- lblAuto ----
                    lblAuto.setText("\u9891\u6bb5:");
                    panel_9.add(lblAuto);
                    lblAuto.setBounds(30, 20, 100, lblAuto.getPreferredSize().height);

                    //---- wf1 ----
                    wf1.setFont(wf1.getFont().deriveFont(wf1.getFont().getSize() - 1f));
                    panel_9.add(wf1);
                    wf1.setBounds(120, 20, 200, 25);

                    //---- button_1 ----
                    button_1.setText("\u83b7\u53d6");
                    button_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_1ActionPerformed(e);
                        }
                    });
                    panel_9.add(button_1);
                    button_1.setBounds(355, 15, 68, 25);

                    //---- button_2 ----
                    button_2.setText("\u8bbe\u7f6e");
                    button_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_2ActionPerformed(e);
                        }
                    });
                    panel_9.add(button_2);
                    button_2.setBounds(355, 45, 68, 25);

                    //---- lblFrqList ----
                    lblFrqList.setText("\u9891\u70b9\u5217\u8868:");
                    panel_9.add(lblFrqList);
                    lblFrqList.setBounds(35, 50, 85, 22);

                    //---- wf2 ----
                    wf2.setFont(wf2.getFont().deriveFont(wf2.getFont().getSize() - 1f));
                    panel_9.add(wf2);
                    wf2.setBounds(120, 50, 200, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_9.getComponentCount(); i++) {
                            Rectangle bounds = panel_9.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_9.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_9.setMinimumSize(preferredSize);
                        panel_9.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_9);
                panel_9.setBounds(480, 80, 445, 85);

                //======== panel_6 ========
                {
                    panel_6.setBorder(new TitledBorder("\u5929\u7ebf\u529f\u7387:"));
                    panel_6.setLayout(null);

                    //---- btnGet_1 ----
                    btnGet_1.setText("\u83b7\u53d6");
                    btnGet_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_1ActionPerformed(e);
                        }
                    });
                    panel_6.add(btnGet_1);
                    btnGet_1.setBounds(370, 65, 68, 25);

                    //---- btnSet_1 ----
                    btnSet_1.setText("\u8bbe\u7f6e");
                    btnSet_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_1ActionPerformed(e);
                        }
                    });
                    panel_6.add(btnSet_1);
                    btnSet_1.setBounds(370, 155, 68, 25);

                    //---- apc1 ----
                    apc1.setFont(apc1.getFont().deriveFont(apc1.getFont().getSize() - 2f));
                    // Each power list holds the strings "0" to "33", 34 entries, so a selected
                    // index always equals the number it shows. Reordering, trimming or extending
                    // the list breaks that equality for any code that converts between the two.
                    apc1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    // In panel_6, antenna n's check box sits in column (n - 1) % 3 at x 15, 135 or
                    // 255, and its list sits at x 80, 200 or 315. The row is (n - 1) / 3 at y = 20
                    // + 25 * row. ANT23 gives column 1 and row 7, so x 135 and y 195.
                    panel_6.add(apc1);
                    apc1.setBounds(80, 20, 50, 20);

                    //---- ap1 ----
                    ap1.setText("ANT1");
                    ap1.setFont(ap1.getFont().deriveFont(ap1.getFont().getSize() - 2f));
                    panel_6.add(ap1);
                    // ap1 takes its preferred width, while the other check boxes use fixed widths:
                    // 56 for one-digit numbers, 65 or 60 for two-digit numbers. Text wider than
                    // the fixed width is clipped.
                    ap1.setBounds(15, 20, ap1.getPreferredSize().width, 20);

                    //---- ap4 ----
                    ap4.setText("ANT4");
                    ap4.setFont(ap4.getFont().deriveFont(ap4.getFont().getSize() - 2f));
                    panel_6.add(ap4);
                    ap4.setBounds(15, 45, 56, 20);

                    //---- apc4 ----
                    apc4.setFont(apc4.getFont().deriveFont(apc4.getFont().getSize() - 2f));
                    apc4.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc4);
                    apc4.setBounds(80, 45, 50, 20);

                    //---- ap7 ----
                    ap7.setText("ANT7");
                    ap7.setFont(ap7.getFont().deriveFont(ap7.getFont().getSize() - 2f));
                    panel_6.add(ap7);
                    ap7.setBounds(15, 70, 56, 20);

                    //---- apc7 ----
                    apc7.setFont(apc7.getFont().deriveFont(apc7.getFont().getSize() - 2f));
                    apc7.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc7);
                    apc7.setBounds(80, 70, 50, 20);

                    //---- ap10 ----
                    ap10.setText("ANT10");
                    ap10.setFont(ap10.getFont().deriveFont(ap10.getFont().getSize() - 2f));
                    panel_6.add(ap10);
                    ap10.setBounds(15, 95, 65, 20);

                    //---- apc10 ----
                    apc10.setFont(apc10.getFont().deriveFont(apc10.getFont().getSize() - 2f));
                    apc10.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc10);
                    apc10.setBounds(80, 95, 50, 20);

                    //---- ap13 ----
                    ap13.setText("ANT13");
                    ap13.setFont(ap13.getFont().deriveFont(ap13.getFont().getSize() - 2f));
                    panel_6.add(ap13);
                    ap13.setBounds(15, 120, 65, 20);

                    //---- apc13 ----
                    apc13.setFont(apc13.getFont().deriveFont(apc13.getFont().getSize() - 2f));
                    apc13.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc13);
                    apc13.setBounds(80, 120, 50, 20);

                    //---- ap16 ----
                    ap16.setText("ANT16");
                    ap16.setFont(ap16.getFont().deriveFont(ap16.getFont().getSize() - 2f));
                    panel_6.add(ap16);
                    ap16.setBounds(15, 145, 65, 20);

                    //---- apc16 ----
                    apc16.setFont(apc16.getFont().deriveFont(apc16.getFont().getSize() - 2f));
                    apc16.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc16);
                    apc16.setBounds(80, 145, 50, 20);

                    //---- ap19 ----
                    ap19.setText("ANT19");
                    ap19.setFont(ap19.getFont().deriveFont(ap19.getFont().getSize() - 2f));
                    panel_6.add(ap19);
                    ap19.setBounds(15, 170, 65, 20);

                    //---- apc19 ----
                    apc19.setFont(apc19.getFont().deriveFont(apc19.getFont().getSize() - 2f));
                    apc19.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc19);
                    apc19.setBounds(80, 170, 50, 20);

                    //---- ap22 ----
                    ap22.setText("ANT22");
                    ap22.setFont(ap22.getFont().deriveFont(ap22.getFont().getSize() - 2f));
                    panel_6.add(ap22);
                    ap22.setBounds(15, 195, 65, 20);

                    //---- apc22 ----
                    apc22.setFont(apc22.getFont().deriveFont(apc22.getFont().getSize() - 2f));
                    apc22.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc22);
                    apc22.setBounds(80, 195, 50, 20);

                    //---- apc23 ----
                    apc23.setFont(apc23.getFont().deriveFont(apc23.getFont().getSize() - 2f));
                    apc23.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    // Components are added in declaration order, not antenna order: apc23 goes in
                    // before ap23, and the 22/23/20/17 run precedes 14/11/8. An index into
                    // panel_6.getComponents() therefore does not map to an antenna number.
                    panel_6.add(apc23);
                    apc23.setBounds(200, 195, 50, 20);

                    //---- ap23 ----
                    ap23.setText("ANT23");
                    ap23.setFont(ap23.getFont().deriveFont(ap23.getFont().getSize() - 2f));
                    panel_6.add(ap23);
                    ap23.setBounds(135, 195, 65, 20);

                    //---- ap20 ----
                    ap20.setText("ANT20");
                    ap20.setFont(ap20.getFont().deriveFont(ap20.getFont().getSize() - 2f));
                    panel_6.add(ap20);
                    ap20.setBounds(135, 170, 65, 20);

                    //---- apc20 ----
                    apc20.setFont(apc20.getFont().deriveFont(apc20.getFont().getSize() - 2f));
                    apc20.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc20);
                    apc20.setBounds(200, 170, 50, 20);

                    //---- apc17 ----
                    apc17.setFont(apc17.getFont().deriveFont(apc17.getFont().getSize() - 2f));
                    apc17.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc17);
                    apc17.setBounds(200, 145, 50, 20);

                    //---- ap17 ----
                    ap17.setText("ANT17");
                    ap17.setFont(ap17.getFont().deriveFont(ap17.getFont().getSize() - 2f));
                    panel_6.add(ap17);
                    ap17.setBounds(135, 145, 65, 20);

                    //---- ap14 ----
                    ap14.setText("ANT14");
                    ap14.setFont(ap14.getFont().deriveFont(ap14.getFont().getSize() - 2f));
                    panel_6.add(ap14);
                    ap14.setBounds(135, 120, 65, 20);

                    //---- apc14 ----
                    apc14.setFont(apc14.getFont().deriveFont(apc14.getFont().getSize() - 2f));
                    apc14.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc14);
                    apc14.setBounds(200, 120, 50, 20);

                    //---- apc11 ----
                    apc11.setFont(apc11.getFont().deriveFont(apc11.getFont().getSize() - 2f));
                    apc11.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc11);
                    apc11.setBounds(200, 95, 50, 20);

                    //---- ap11 ----
                    ap11.setText("ANT11");
                    ap11.setFont(ap11.getFont().deriveFont(ap11.getFont().getSize() - 2f));
                    panel_6.add(ap11);
                    ap11.setBounds(135, 95, 65, 20);

                    //---- ap8 ----
                    ap8.setText("ANT8");
                    ap8.setFont(ap8.getFont().deriveFont(ap8.getFont().getSize() - 2f));
                    panel_6.add(ap8);
                    ap8.setBounds(135, 70, 56, 20);

                    //---- apc8 ----
                    apc8.setFont(apc8.getFont().deriveFont(apc8.getFont().getSize() - 2f));
                    apc8.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc8);
                    apc8.setBounds(200, 70, 50, 20);

                    //---- apc5 ----
                    apc5.setFont(apc5.getFont().deriveFont(apc5.getFont().getSize() - 2f));
                    apc5.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc5);
                    apc5.setBounds(200, 45, 50, 20);

                    //---- ap5 ----
                    ap5.setText("ANT5");
                    ap5.setFont(ap5.getFont().deriveFont(ap5.getFont().getSize() - 2f));
                    panel_6.add(ap5);
                    ap5.setBounds(135, 45, 56, 20);

                    //---- ap2 ----
                    ap2.setText("ANT2");
                    ap2.setFont(ap2.getFont().deriveFont(ap2.getFont().getSize() - 2f));
                    panel_6.add(ap2);
                    ap2.setBounds(135, 20, 56, 20);

                    //---- apc2 ----
                    apc2.setFont(apc2.getFont().deriveFont(apc2.getFont().getSize() - 2f));
                    apc2.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc2);
                    apc2.setBounds(200, 20, 50, 20);

                    //---- apc24 ----
                    apc24.setFont(apc24.getFont().deriveFont(apc24.getFont().getSize() - 2f));
                    apc24.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc24);
                    apc24.setBounds(315, 195, 50, 20);

                    //---- ap24 ----
                    ap24.setText("ANT24");
                    ap24.setFont(ap24.getFont().deriveFont(ap24.getFont().getSize() - 2f));
                    panel_6.add(ap24);
                    ap24.setBounds(255, 195, 60, 20);

                    //---- ap21 ----
                    ap21.setText("ANT21");
                    ap21.setFont(ap21.getFont().deriveFont(ap21.getFont().getSize() - 2f));
                    panel_6.add(ap21);
                    ap21.setBounds(255, 170, 60, 20);

                    //---- apc21 ----
                    apc21.setFont(apc21.getFont().deriveFont(apc21.getFont().getSize() - 2f));
                    apc21.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc21);
                    apc21.setBounds(315, 170, 50, 20);

                    //---- apc18 ----
                    apc18.setFont(apc18.getFont().deriveFont(apc18.getFont().getSize() - 2f));
                    apc18.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc18);
                    apc18.setBounds(315, 145, 50, 20);

                    //---- ap18 ----
                    ap18.setText("ANT18");
                    ap18.setFont(ap18.getFont().deriveFont(ap18.getFont().getSize() - 2f));
                    panel_6.add(ap18);
                    ap18.setBounds(255, 145, 60, 20);

                    //---- ap15 ----
                    ap15.setText("ANT15");
                    ap15.setFont(ap15.getFont().deriveFont(ap15.getFont().getSize() - 2f));
                    panel_6.add(ap15);
                    ap15.setBounds(255, 120, 60, 20);

                    //---- apc15 ----
                    apc15.setFont(apc15.getFont().deriveFont(apc15.getFont().getSize() - 2f));
                    apc15.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc15);
                    apc15.setBounds(315, 120, 50, 20);

                    //---- apc12 ----
                    apc12.setFont(apc12.getFont().deriveFont(apc12.getFont().getSize() - 2f));
                    apc12.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc12);
                    apc12.setBounds(315, 95, 50, 20);

                    //---- ap12 ----
                    ap12.setText("ANT12");
                    ap12.setFont(ap12.getFont().deriveFont(ap12.getFont().getSize() - 2f));
                    panel_6.add(ap12);
                    ap12.setBounds(255, 95, 60, 20);

                    //---- ap9 ----
                    ap9.setText("ANT9");
                    ap9.setFont(ap9.getFont().deriveFont(ap9.getFont().getSize() - 2f));
                    panel_6.add(ap9);
                    ap9.setBounds(255, 70, 56, 20);

                    //---- apc9 ----
                    apc9.setFont(apc9.getFont().deriveFont(apc9.getFont().getSize() - 2f));
                    apc9.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc9);
                    apc9.setBounds(315, 70, 50, 20);

                    //---- apc6 ----
                    apc6.setFont(apc6.getFont().deriveFont(apc6.getFont().getSize() - 2f));
                    apc6.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc6);
                    apc6.setBounds(315, 45, 50, 20);

                    //---- ap6 ----
                    ap6.setText("ANT6");
                    ap6.setFont(ap6.getFont().deriveFont(ap6.getFont().getSize() - 2f));
                    panel_6.add(ap6);
                    ap6.setBounds(255, 45, 56, 20);

                    //---- ap3 ----
                    ap3.setText("ANT3");
                    ap3.setFont(ap3.getFont().deriveFont(ap3.getFont().getSize() - 2f));
                    panel_6.add(ap3);
                    ap3.setBounds(255, 20, 56, 20);

                    //---- apc3 ----
                    apc3.setFont(apc3.getFont().deriveFont(apc3.getFont().getSize() - 2f));
                    apc3.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc3);
                    apc3.setBounds(315, 20, 50, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_6.getComponentCount(); i++) {
                            Rectangle bounds = panel_6.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_6.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_6.setMinimumSize(preferredSize);
                        panel_6.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_6);
                panel_6.setBounds(20, 125, 445, 225);

                //======== panel_10 ========
                {
                    panel_10.setBorder(new TitledBorder("\u5929\u7ebf\u4f7f\u80fd:"));
                    panel_10.setLayout(null);

                    //---- button_3 ----
                    button_3.setText("\u83b7\u53d6");
                    button_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_3ActionPerformed(e);
                        }
                    });
                    panel_10.add(button_3);
                    button_3.setBounds(350, 35, 68, 25);

                    //---- btnSet_4 ----
                    btnSet_4.setText("\u8bbe\u7f6e");
                    btnSet_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_4ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnSet_4);
                    btnSet_4.setBounds(350, 70, 68, 25);

                    //---- ant1 ----
                    ant1.setText("ANT1");
                    ant1.setFont(ant1.getFont().deriveFont(ant1.getFont().getSize() - 2f));
                    panel_10.add(ant1);
                    // In panel_10, check box antN sits in column (n - 1) % 5 at x 10, 80, 145, 205
                    // or 270, on row (n - 1) / 5 at y = 25 + 25 * row. ant24 gives column 3 and
                    // row 4, so x 205 and y 125.
                    ant1.setBounds(10, 25, ant1.getPreferredSize().width, 20);

                    //---- ant4 ----
                    ant4.setText("ANT4");
                    ant4.setFont(ant4.getFont().deriveFont(ant4.getFont().getSize() - 2f));
                    panel_10.add(ant4);
                    // These are separate JCheckBox instances from ap1..ap24 on panel_6. Checking
                    // one here leaves the check box with the same number there untouched.
                    ant4.setBounds(205, 25, 56, 20);

                    //---- ant7 ----
                    ant7.setText("ANT7");
                    ant7.setFont(ant7.getFont().deriveFont(ant7.getFont().getSize() - 2f));
                    panel_10.add(ant7);
                    ant7.setBounds(80, 50, 56, 20);

                    //---- ant10 ----
                    ant10.setText("ANT10");
                    ant10.setFont(ant10.getFont().deriveFont(ant10.getFont().getSize() - 2f));
                    panel_10.add(ant10);
                    ant10.setBounds(270, 50, 65, 20);

                    //---- ant13 ----
                    ant13.setText("ANT13");
                    ant13.setFont(ant13.getFont().deriveFont(ant13.getFont().getSize() - 2f));
                    panel_10.add(ant13);
                    ant13.setBounds(145, 75, 65, 20);

                    //---- ant16 ----
                    ant16.setText("ANT16");
                    ant16.setFont(ant16.getFont().deriveFont(ant16.getFont().getSize() - 2f));
                    panel_10.add(ant16);
                    ant16.setBounds(10, 100, 65, 20);

                    //---- ant19 ----
                    ant19.setText("ANT19");
                    ant19.setFont(ant19.getFont().deriveFont(ant19.getFont().getSize() - 2f));
                    panel_10.add(ant19);
                    ant19.setBounds(205, 100, 65, 20);

                    //---- ant22 ----
                    ant22.setText("ANT22");
                    ant22.setFont(ant22.getFont().deriveFont(ant22.getFont().getSize() - 2f));
                    panel_10.add(ant22);
                    ant22.setBounds(80, 125, 65, 20);

                    //---- ant23 ----
                    ant23.setText("ANT23");
                    ant23.setFont(ant23.getFont().deriveFont(ant23.getFont().getSize() - 2f));
                    panel_10.add(ant23);
                    ant23.setBounds(145, 125, 65, 20);

                    //---- ant20 ----
                    ant20.setText("ANT20");
                    ant20.setFont(ant20.getFont().deriveFont(ant20.getFont().getSize() - 2f));
                    panel_10.add(ant20);
                    ant20.setBounds(270, 100, 65, 20);

                    //---- ant17 ----
                    ant17.setText("ANT17");
                    ant17.setFont(ant17.getFont().deriveFont(ant17.getFont().getSize() - 2f));
                    panel_10.add(ant17);
                    ant17.setBounds(80, 100, 65, 20);

                    //---- ant14 ----
                    ant14.setText("ANT14");
                    ant14.setFont(ant14.getFont().deriveFont(ant14.getFont().getSize() - 2f));
                    panel_10.add(ant14);
                    ant14.setBounds(205, 75, 65, 20);

                    //---- ant11 ----
                    ant11.setText("ANT11");
                    ant11.setFont(ant11.getFont().deriveFont(ant11.getFont().getSize() - 2f));
                    panel_10.add(ant11);
                    ant11.setBounds(10, 75, 65, 20);

                    //---- ant8 ----
                    ant8.setText("ANT8");
                    ant8.setFont(ant8.getFont().deriveFont(ant8.getFont().getSize() - 2f));
                    panel_10.add(ant8);
                    ant8.setBounds(145, 50, 56, 20);

                    //---- ant5 ----
                    ant5.setText("ANT5");
                    ant5.setFont(ant5.getFont().deriveFont(ant5.getFont().getSize() - 2f));
                    panel_10.add(ant5);
                    ant5.setBounds(270, 25, 56, 20);

                    //---- ant2 ----
                    ant2.setText("ANT2");
                    ant2.setFont(ant2.getFont().deriveFont(ant2.getFont().getSize() - 2f));
                    panel_10.add(ant2);
                    ant2.setBounds(80, 25, 56, 20);

                    //---- ant24 ----
                    ant24.setText("ANT24");
                    ant24.setFont(ant24.getFont().deriveFont(ant24.getFont().getSize() - 2f));
                    panel_10.add(ant24);
                    ant24.setBounds(205, 125, 60, 20);

                    //---- ant21 ----
                    ant21.setText("ANT21");
                    ant21.setFont(ant21.getFont().deriveFont(ant21.getFont().getSize() - 2f));
                    panel_10.add(ant21);
                    ant21.setBounds(10, 125, 60, 20);

                    //---- ant18 ----
                    ant18.setText("ANT18");
                    ant18.setFont(ant18.getFont().deriveFont(ant18.getFont().getSize() - 2f));
                    panel_10.add(ant18);
                    ant18.setBounds(145, 100, 60, 20);

                    //---- ant15 ----
                    ant15.setText("ANT15");
                    ant15.setFont(ant15.getFont().deriveFont(ant15.getFont().getSize() - 2f));
                    panel_10.add(ant15);
                    ant15.setBounds(270, 75, 60, 20);

                    //---- ant12 ----
                    ant12.setText("ANT12");
                    ant12.setFont(ant12.getFont().deriveFont(ant12.getFont().getSize() - 2f));
                    panel_10.add(ant12);
                    ant12.setBounds(80, 75, 60, 20);

                    //---- ant9 ----
                    ant9.setText("ANT9");
                    ant9.setFont(ant9.getFont().deriveFont(ant9.getFont().getSize() - 2f));
                    panel_10.add(ant9);
                    ant9.setBounds(205, 50, 56, 20);

                    //---- ant6 ----
                    ant6.setText("ANT6");
                    ant6.setFont(ant6.getFont().deriveFont(ant6.getFont().getSize() - 2f));
                    panel_10.add(ant6);
                    ant6.setBounds(10, 50, 56, 20);

                    //---- ant3 ----
                    ant3.setText("ANT3");
                    ant3.setFont(ant3.getFont().deriveFont(ant3.getFont().getSize() - 2f));
                    panel_10.add(ant3);
                    ant3.setBounds(145, 25, 56, 20);

                    //---- btnNewButton_6 ----
                    btnNewButton_6.setText("\u5168\u9009");
                    btnNewButton_6.setFont(btnNewButton_6.getFont().deriveFont(btnNewButton_6.getFont().getSize() - 1f));
                    btnNewButton_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButton_6ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnNewButton_6);
                    // btnNewButton_6 and btnNewButton_7 are wider than the other buttons (100 and
                    // 115) and positioned at x 335 and 320. Each right edge stays at 435, inside
                    // panel_10's 445 width.
                    btnNewButton_6.setBounds(335, 100, 100, 25);

                    //---- btnNewButton_7 ----
                    btnNewButton_7.setText("\u5168\u4e0d\u9009");
                    btnNewButton_7.setFont(btnNewButton_7.getFont().deriveFont(btnNewButton_7.getFont().getSize() - 1f));
                    btnNewButton_7.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButton_7ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnNewButton_7);
                    btnNewButton_7.setBounds(320, 130, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_10.getComponentCount(); i++) {
                            Rectangle bounds = panel_10.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_10.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_10.setMinimumSize(preferredSize);
                        panel_10.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_10);
                panel_10.setBounds(480, 170, 445, 160);

                //======== panel_7 ========
                {
                    panel_7.setBorder(new TitledBorder("\u81ea\u52a8\u7a7a\u95f2\u8bbe\u7f6e:"));
                    panel_7.setLayout(null);

                    //---- afs1 ----
                    afs1.setFont(afs1.getFont().deriveFont(afs1.getFont().getSize() - 1f));
                    panel_7.add(afs1);
                    afs1.setBounds(30, 20, 75, 25);

                    //---- btnNewButton ----
                    btnNewButton.setText("\u83b7\u53d6");
                    btnNewButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButtonActionPerformed(e);
                        }
                    });
                    panel_7.add(btnNewButton);
                    btnNewButton.setBounds(280, 20, 68, 25);

                    //---- btnSet_2 ----
                    btnSet_2.setText("\u8bbe\u7f6e");
                    btnSet_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_2ActionPerformed(e);
                        }
                    });
                    panel_7.add(btnSet_2);
                    btnSet_2.setBounds(355, 20, 68, 25);

                    //---- afs2 ----
                    afs2.setFont(afs2.getFont().deriveFont(afs2.getFont().getSize() - 1f));
                    panel_7.add(afs2);
                    afs2.setBounds(135, 20, 60, 25);

                    //---- label6 ----
                    label6.setText("x10ms");
                    panel_7.add(label6);
                    label6.setBounds(205, 25, 50, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_7.getComponentCount(); i++) {
                            Rectangle bounds = panel_7.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_7.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_7.setMinimumSize(preferredSize);
                        panel_7.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_7);
                panel_7.setBounds(20, 350, 445, 60);

                //======== panel_11 ========
                {
                    panel_11.setBorder(new TitledBorder("\u8fc7\u6ee4\u8bbe\u7f6e:"));
                    panel_11.setLayout(null);

                    //---- lblRepeattime ----
                    lblRepeattime.setText("\u8fc7\u6ee4\u65f6\u95f4:");
                    panel_11.add(lblRepeattime);
                    lblRepeattime.setBounds(55, 20, 100, lblRepeattime.getPreferredSize().height);

                    //---- button_4 ----
                    button_4.setText("\u83b7\u53d6");
                    button_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_4ActionPerformed(e);
                        }
                    });
                    panel_11.add(button_4);
                    button_4.setBounds(345, 15, 68, 25);

                    //---- btnSet_5 ----
                    btnSet_5.setText("\u8bbe\u7f6e");
                    btnSet_5.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_5ActionPerformed(e);
                        }
                    });
                    panel_11.add(btnSet_5);
                    btnSet_5.setBounds(345, 45, 68, 25);

                    //---- lblRssiMax ----
                    lblRssiMax.setText("RSSI\u9608\u503c:");
                    panel_11.add(lblRssiMax);
                    lblRssiMax.setBounds(55, 50, 85, 22);

                    //---- fs1 ----
                    fs1.setFont(fs1.getFont().deriveFont(fs1.getFont().getSize() - 1f));
                    panel_11.add(fs1);
                    fs1.setBounds(140, 20, 95, 20);

                    //---- fs2 ----
                    fs2.setFont(fs2.getFont().deriveFont(fs2.getFont().getSize() - 1f));
                    panel_11.add(fs2);
                    fs2.setBounds(140, 50, 95, 20);

                    //---- label10 ----
                    label10.setText("x10ms");
                    panel_11.add(label10);
                    label10.setBounds(245, 20, 50, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_11.getComponentCount(); i++) {
                            Rectangle bounds = panel_11.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_11.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_11.setMinimumSize(preferredSize);
                        panel_11.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_11);
                panel_11.setBounds(480, 330, 445, 85);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel.getComponentCount(); i++) {
                        Rectangle bounds = panel.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel.setMinimumSize(preferredSize);
                    panel.setPreferredSize(preferredSize);
                }
            }
            // Tab indices follow the addTab order: panel is 0, panel8 is 1, panel_2 is 2, panel23
            // is 3 and panel1 is 4. Adding this first tab fires the change listener registered
            // above. Inserting a tab earlier shifts every index after it.
            tabbedPane.addTab("RFID\u914d\u7f6e111", panel);

            //======== panel8 ========
            {
                // Same two-column scheme as the first tab, with columns at x 15 and x 475.
                panel8.setLayout(null);

                //======== panel_12 ========
                {
                    panel_12.setBorder(new TitledBorder("\u4e32\u53e3\u8bbe\u7f6e:"));
                    panel_12.setLayout(null);

                    //---- rs1 ----
                    rs1.setFont(rs1.getFont().deriveFont(rs1.getFont().getSize() - 1f));
                    // The five rates are listed in ascending order starting at 9600. Any code that
                    // maps the selected index to a rate or to a device code depends on this order
                    // and count.
                    rs1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "9600 bps",
                        "19200 bps",
                        "115200 bps",
                        "230400 bps",
                        "460800bps"
                    }));
                    panel_12.add(rs1);
                    rs1.setBounds(40, 20, 170, 25);

                    //---- btnGet_2 ----
                    btnGet_2.setText("\u83b7\u53d6");
                    btnGet_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_2ActionPerformed(e);
                        }
                    });
                    panel_12.add(btnGet_2);
                    btnGet_2.setBounds(255, 20, 68, 25);

                    //---- btnSet_6 ----
                    btnSet_6.setText("\u8bbe\u7f6e");
                    btnSet_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_6ActionPerformed(e);
                        }
                    });
                    panel_12.add(btnSet_6);
                    btnSet_6.setBounds(345, 20, 68, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_12.getComponentCount(); i++) {
                            Rectangle bounds = panel_12.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_12.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_12.setMinimumSize(preferredSize);
                        panel_12.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_12);
                panel_12.setBounds(15, 10, 445, 60);

                //======== panel_15 ========
                {
                    panel_15.setBorder(new TitledBorder("\u8bfb\u5199\u5668\u65f6\u95f4:"));
                    panel_15.setLayout(null);

                    //---- button_7 ----
                    button_7.setText("\u83b7\u53d6");
                    button_7.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_7ActionPerformed(e);
                        }
                    });
                    panel_15.add(button_7);
                    button_7.setBounds(255, 20, 68, 25);

                    //---- btnSet_9 ----
                    btnSet_9.setText("\u8bbe\u7f6e");
                    btnSet_9.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_9ActionPerformed(e);
                        }
                    });
                    panel_15.add(btnSet_9);
                    btnSet_9.setBounds(345, 20, 68, 25);

                    //---- rt1 ----
                    rt1.setFont(rt1.getFont().deriveFont(rt1.getFont().getSize() - 1f));
                    panel_15.add(rt1);
                    rt1.setBounds(50, 25, 180, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_15.getComponentCount(); i++) {
                            Rectangle bounds = panel_15.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_15.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_15.setMinimumSize(preferredSize);
                        panel_15.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_15);
                panel_15.setBounds(475, 10, 445, 60);

                //======== panel_13 ========
                {
                    panel_13.setBorder(new TitledBorder("\u8bfb\u5199\u5668\u65f6\u95f4:"));
                    panel_13.setLayout(null);

                    //---- is4 ----
                    is4.setText("\u83b7\u53d6");
                    is4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            is4ActionPerformed(e);
                        }
                    });
                    panel_13.add(is4);
                    is4.setBounds(340, 30, 68, 25);

                    //---- is5 ----
                    is5.setText("\u8bbe\u7f6e");
                    is5.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            is5ActionPerformed(e);
                        }
                    });
                    panel_13.add(is5);
                    is5.setBounds(340, 65, 68, 25);

                    //---- is1 ----
                    is1.setFont(is1.getFont().deriveFont(is1.getFont().getSize() - 1f));
                    panel_13.add(is1);
                    is1.setBounds(105, 25, 190, 20);

                    //---- lblIp ----
                    lblIp.setText("IP:");
                    panel_13.add(lblIp);
                    lblIp.setBounds(15, 25, 70, 22);

                    //---- is2 ----
                    is2.setFont(is2.getFont().deriveFont(is2.getFont().getSize() - 1f));
                    panel_13.add(is2);
                    is2.setBounds(105, 50, 190, 20);

                    //---- lblMask ----
                    lblMask.setText("\u5b50\u7f51\u63a9\u7801:");
                    panel_13.add(lblMask);
                    lblMask.setBounds(15, 50, 80, 22);

                    //---- is3 ----
                    is3.setFont(is3.getFont().deriveFont(is3.getFont().getSize() - 1f));
                    panel_13.add(is3);
                    is3.setBounds(105, 75, 190, 20);

                    //---- lblGateway ----
                    lblGateway.setText("\u5173\u7f51:");
                    panel_13.add(lblGateway);
                    lblGateway.setBounds(15, 75, 65, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_13.getComponentCount(); i++) {
                            Rectangle bounds = panel_13.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_13.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_13.setMinimumSize(preferredSize);
                        panel_13.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_13);
                panel_13.setBounds(15, 70, 445, 110);

                //======== panel_16 ========
                {
                    panel_16.setBorder(new TitledBorder("\u670d\u52a1\u5668/\u5ba2\u6237\u7aef:"));
                    panel_16.setLayout(null);

                    //---- button_8 ----
                    button_8.setText("\u83b7\u53d6");
                    button_8.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_8ActionPerformed(e);
                        }
                    });
                    panel_16.add(button_8);
                    button_8.setBounds(340, 15, 68, 25);

                    //---- btnSet_10 ----
                    btnSet_10.setText("\u8bbe\u7f6e");
                    btnSet_10.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_10ActionPerformed(e);
                        }
                    });
                    panel_16.add(btnSet_10);
                    btnSet_10.setBounds(340, 45, 68, 25);

                    //---- sc1 ----
                    sc1.setFont(sc1.getFont().deriveFont(sc1.getFont().getSize() - 1f));
                    // Initial text only, shown until something overwrites it. sc1 and sc3 both
                    // start at 9090, and sc2 starts with an IPv4 address.
                    sc1.setText("9090");
                    panel_16.add(sc1);
                    sc1.setBounds(105, 25, 205, 20);

                    //---- sc2 ----
                    sc2.setFont(sc2.getFont().deriveFont(sc2.getFont().getSize() - 1f));
                    sc2.setText("192.168.1.116");
                    panel_16.add(sc2);
                    sc2.setBounds(105, 50, 125, 20);

                    //---- sc3 ----
                    sc3.setFont(sc3.getFont().deriveFont(sc3.getFont().getSize() - 1f));
                    sc3.setText("9090");
                    panel_16.add(sc3);
                    sc3.setBounds(245, 50, 65, 20);

                    //---- scr1 ----
                    scr1.setText("text");
                    scr1.setFont(scr1.getFont().deriveFont(scr1.getFont().getSize() - 1f));
                    panel_16.add(scr1);
                    scr1.setBounds(5, 25, 95, 20);

                    //---- scr2 ----
                    scr2.setText("text");
                    scr2.setFont(scr2.getFont().deriveFont(scr2.getFont().getSize() - 1f));
                    panel_16.add(scr2);
                    scr2.setBounds(5, 50, 100, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_16.getComponentCount(); i++) {
                            Rectangle bounds = panel_16.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_16.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_16.setMinimumSize(preferredSize);
                        panel_16.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_16);
                panel_16.setBounds(475, 70, 445, 85);

                //======== panel_17 ========
                {
                    panel_17.setBorder(new TitledBorder("485\u8bbe\u7f6e:"));
                    panel_17.setLayout(null);

                    //---- button_9 ----
                    button_9.setText("\u83b7\u53d6");
                    button_9.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_3ActionPerformed(e);
                        }
                    });
                    panel_17.add(button_9);
                    button_9.setBounds(255, 20, 68, 25);

                    //---- btnGet_3 ----
                    btnGet_3.setText("\u8bbe\u7f6e");
                    btnGet_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_9ActionPerformed(e);
                        }
                    });
                    panel_17.add(btnGet_3);
                    btnGet_3.setBounds(340, 20, 68, 25);

                    //---- rss1 ----
                    rss1.setFont(rss1.getFont().deriveFont(rss1.getFont().getSize() - 1f));
                    panel_17.add(rss1);
                    rss1.setBounds(105, 25, 115, 20);

                    //---- lblRsAdd ----
                    lblRsAdd.setText("485\u5730\u5740:");
                    panel_17.add(lblRsAdd);
                    lblRsAdd.setBounds(15, 25, 75, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_17.getComponentCount(); i++) {
                            Rectangle bounds = panel_17.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_17.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_17.setMinimumSize(preferredSize);
                        panel_17.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_17);
                panel_17.setBounds(475, 155, 445, 60);

                //======== panel_18 ========
                {
                    panel_18.setBorder(new TitledBorder("\u65ad\u70b9\u7eed\u4f20:"));
                    panel_18.setLayout(null);

                    //---- button_10 ----
                    button_10.setText("\u83b7\u53d6");
                    button_10.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_10ActionPerformed(e);
                        }
                    });
                    panel_18.add(button_10);
                    button_10.setBounds(255, 20, 68, 25);

                    //---- btnSet_11 ----
                    btnSet_11.setText("\u8bbe\u7f6e");
                    btnSet_11.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_11ActionPerformed(e);
                        }
                    });
                    panel_18.add(btnSet_11);
                    btnSet_11.setBounds(340, 20, 68, 25);

                    //---- lblNewLabel_1 ----
                    lblNewLabel_1.setText("\u7eed\u4f20\u72b6\u6001:");
                    panel_18.add(lblNewLabel_1);
                    lblNewLabel_1.setBounds(25, 25, 75, 22);

                    //---- bp1 ----
                    bp1.setFont(bp1.getFont().deriveFont(bp1.getFont().getSize() - 1f));
                    panel_18.add(bp1);
                    bp1.setBounds(110, 25, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_18.getComponentCount(); i++) {
                            Rectangle bounds = panel_18.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_18.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_18.setMinimumSize(preferredSize);
                        panel_18.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_18);
                panel_18.setBounds(475, 215, 445, 60);

                //======== panel_14 ========
                {
                    panel_14.setBorder(new TitledBorder("MAC\u5730\u5740\u8bbe\u7f6e:"));
                    panel_14.setLayout(null);

                    //---- button_6 ----
                    button_6.setText("\u83b7\u53d6");
                    button_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_6ActionPerformed(e);
                        }
                    });
                    panel_14.add(button_6);
                    button_6.setBounds(255, 20, 68, 25);

                    //---- btnSet_8 ----
                    btnSet_8.setText("\u8bbe\u7f6e");
                    btnSet_8.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_8ActionPerformed(e);
                        }
                    });
                    panel_14.add(btnSet_8);
                    btnSet_8.setBounds(345, 20, 68, 25);

                    //---- ms1 ----
                    ms1.setFont(ms1.getFont().deriveFont(ms1.getFont().getSize() - 1f));
                    panel_14.add(ms1);
                    ms1.setBounds(50, 25, 180, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_14.getComponentCount(); i++) {
                            Rectangle bounds = panel_14.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_14.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_14.setMinimumSize(preferredSize);
                        panel_14.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_14);
                panel_14.setBounds(15, 180, 445, 60);

                //======== panel_26 ========
                {
                    panel_26.setBorder(new TitledBorder("DHCP:"));
                    panel_26.setLayout(null);

                    //---- button_18 ----
                    button_18.setText("\u83b7\u53d6");
                    button_18.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_18ActionPerformed(e);
                        }
                    });
                    panel_26.add(button_18);
                    button_18.setBounds(255, 20, 68, 25);

                    //---- button_19 ----
                    button_19.setText("\u8bbe\u7f6e");
                    button_19.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_19ActionPerformed(e);
                        }
                    });
                    panel_26.add(button_19);
                    button_19.setBounds(340, 20, 68, 25);

                    //---- lblNewLabel_3 ----
                    lblNewLabel_3.setText("\u72b6\u6001:");
                    panel_26.add(lblNewLabel_3);
                    lblNewLabel_3.setBounds(25, 25, 75, 22);

                    //---- dp1 ----
                    dp1.setFont(dp1.getFont().deriveFont(dp1.getFont().getSize() - 1f));
                    panel_26.add(dp1);
                    dp1.setBounds(110, 25, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_26.getComponentCount(); i++) {
                            Rectangle bounds = panel_26.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_26.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_26.setMinimumSize(preferredSize);
                        panel_26.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_26);
                panel_26.setBounds(15, 240, 445, 60);

                //======== panel_27 ========
                {
                    panel_27.setBorder(new TitledBorder("\u7f51\u7edc\u81ea\u68c0:"));
                    panel_27.setLayout(null);

                    //---- button_20 ----
                    button_20.setText("\u83b7\u53d6");
                    button_20.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_20ActionPerformed(e);
                        }
                    });
                    panel_27.add(button_20);
                    button_20.setBounds(340, 20, 68, 25);

                    //---- button_21 ----
                    button_21.setText("\u8bbe\u7f6e");
                    button_21.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_21ActionPerformed(e);
                        }
                    });
                    panel_27.add(button_21);
                    button_21.setBounds(340, 50, 68, 25);

                    //---- lblNewLabel_4 ----
                    lblNewLabel_4.setText("\u72b6\u6001:");
                    panel_27.add(lblNewLabel_4);
                    lblNewLabel_4.setBounds(25, 25, 75, 22);

                    //---- sck1 ----
                    sck1.setFont(sck1.getFont().deriveFont(sck1.getFont().getSize() - 1f));
                    panel_27.add(sck1);
                    sck1.setBounds(110, 25, 115, 25);

                    //---- sck2 ----
                    sck2.setFont(sck2.getFont().deriveFont(sck2.getFont().getSize() - 1f));
                    sck2.setText("192.168.1.116");
                    panel_27.add(sck2);
                    sck2.setBounds(110, 55, 180, 20);

                    //---- lblNewLabel_5 ----
                    lblNewLabel_5.setText("\u5730\u5740:");
                    panel_27.add(lblNewLabel_5);
                    lblNewLabel_5.setBounds(25, 55, 75, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_27.getComponentCount(); i++) {
                            Rectangle bounds = panel_27.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_27.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_27.setMinimumSize(preferredSize);
                        panel_27.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_27);
                panel_27.setBounds(475, 275, 445, 90);

                //======== panel_Heartbeat ========
                {
                    panel_Heartbeat.setBorder(new TitledBorder("\u5fc3\u8df3\u5305\u8bbe\u7f6e:"));
                    panel_Heartbeat.setLayout(null);

                    //---- btn_GetHeartbeat ----
                    btn_GetHeartbeat.setText("\u83b7\u53d6");
                    btn_GetHeartbeat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_GetHeartbeatActionPerformed(e);
                        }
                    });
                    panel_Heartbeat.add(btn_GetHeartbeat);
                    btn_GetHeartbeat.setBounds(310, 20, 68, 25);

                    //---- btn_SetHeartbeat ----
                    btn_SetHeartbeat.setText("\u8bbe\u7f6e");
                    btn_SetHeartbeat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetHeartbeatActionPerformed(e);
                        }
                    });
                    panel_Heartbeat.add(btn_SetHeartbeat);
                    btn_SetHeartbeat.setBounds(310, 50, 68, 25);

                    //---- lblHeartbeatTime ----
                    lblHeartbeatTime.setText("\u53d1\u9001\u95f4\u9694:");
                    panel_Heartbeat.add(lblHeartbeatTime);
                    lblHeartbeatTime.setBounds(20, 25, 110, 22);

                    //---- txt_HeartBeatNum ----
                    txt_HeartBeatNum.setFont(txt_HeartBeatNum.getFont().deriveFont(txt_HeartBeatNum.getFont().getSize() - 1f));
                    panel_Heartbeat.add(txt_HeartBeatNum);
                    // The field named ...Num is placed at y 55 beside lblHeartbeatCount, and the
                    // field named ...Interval at y 25 beside lblHeartbeatTime. Position, not name,
                    // decides which label each field sits next to.
                    txt_HeartBeatNum.setBounds(130, 55, 110, 20);

                    //---- lblHeartbeatCount ----
                    lblHeartbeatCount.setText("\u68c0\u6d4b\u6b21\u6570:");
                    panel_Heartbeat.add(lblHeartbeatCount);
                    lblHeartbeatCount.setBounds(20, 55, 110, 22);

                    //---- txt_HeartBeatInterval ----
                    txt_HeartBeatInterval.setFont(txt_HeartBeatInterval.getFont().deriveFont(txt_HeartBeatInterval.getFont().getSize() - 1f));
                    panel_Heartbeat.add(txt_HeartBeatInterval);
                    txt_HeartBeatInterval.setBounds(130, 25, 110, 20);

                    //---- lblHeartbeatTime2 ----
                    lblHeartbeatTime2.setText("x100ms");
                    panel_Heartbeat.add(lblHeartbeatTime2);
                    lblHeartbeatTime2.setBounds(250, 25, 55, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_Heartbeat.getComponentCount(); i++) {
                            Rectangle bounds = panel_Heartbeat.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_Heartbeat.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_Heartbeat.setMinimumSize(preferredSize);
                        panel_Heartbeat.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_Heartbeat);
                panel_Heartbeat.setBounds(15, 300, 445, 90);

                //======== pl_BuzzerControl ========
                {
                    pl_BuzzerControl.setBorder(new TitledBorder("\u8702\u9e23\u5668\u63a7\u5236:"));
                    pl_BuzzerControl.setLayout(null);

                    //---- btn_SetBuzzerSwitch ----
                    btn_SetBuzzerSwitch.setText("\u8bbe\u7f6e");
                    btn_SetBuzzerSwitch.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetBuzzerSwitchActionPerformed(e);
                        }
                    });
                    pl_BuzzerControl.add(btn_SetBuzzerSwitch);
                    btn_SetBuzzerSwitch.setBounds(345, 20, 65, 25);

                    //---- cb_BuzzerSwitchControl ----
                    cb_BuzzerSwitchControl.setFont(cb_BuzzerSwitchControl.getFont().deriveFont(cb_BuzzerSwitchControl.getFont().getSize() - 1f));
                    pl_BuzzerControl.add(cb_BuzzerSwitchControl);
                    cb_BuzzerSwitchControl.setBounds(80, 25, 70, 25);

                    //---- lbl_ON_Off2 ----
                    lbl_ON_Off2.setText("\u5f00\u5173:");
                    pl_BuzzerControl.add(lbl_ON_Off2);
                    lbl_ON_Off2.setBounds(15, 25, 75, 22);

                    //---- lbl_Type ----
                    lbl_Type.setText("\u7c7b\u578b:");
                    pl_BuzzerControl.add(lbl_Type);
                    lbl_Type.setBounds(175, 25, 75, 22);

                    //---- cb_BuzzerType ----
                    cb_BuzzerType.setFont(cb_BuzzerType.getFont().deriveFont(cb_BuzzerType.getFont().getSize() - 1f));
                    pl_BuzzerControl.add(cb_BuzzerType);
                    cb_BuzzerType.setBounds(235, 25, 100, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < pl_BuzzerControl.getComponentCount(); i++) {
                            Rectangle bounds = pl_BuzzerControl.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pl_BuzzerControl.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pl_BuzzerControl.setMinimumSize(preferredSize);
                        pl_BuzzerControl.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(pl_BuzzerControl);
                pl_BuzzerControl.setBounds(475, 365, 445, 60);

                //======== plBuzzerSwitch ========
                {
                    plBuzzerSwitch.setBorder(new TitledBorder("\u8702\u9e23\u5668\u5f00\u5173:"));
                    plBuzzerSwitch.setLayout(null);

                    //---- btn_BuzzerSet ----
                    btn_BuzzerSet.setText("\u8bbe\u7f6e");
                    btn_BuzzerSet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_BuzzerSetActionPerformed(e);
                        }
                    });
                    plBuzzerSwitch.add(btn_BuzzerSet);
                    btn_BuzzerSet.setBounds(300, 20, 68, 25);

                    //---- lbl_ON_Off ----
                    lbl_ON_Off.setText("\u5f00\u5173:");
                    plBuzzerSwitch.add(lbl_ON_Off);
                    lbl_ON_Off.setBounds(25, 25, 75, 22);

                    //---- cb_BuzzerSwitch ----
                    cb_BuzzerSwitch.setFont(cb_BuzzerSwitch.getFont().deriveFont(cb_BuzzerSwitch.getFont().getSize() - 1f));
                    plBuzzerSwitch.add(cb_BuzzerSwitch);
                    cb_BuzzerSwitch.setBounds(110, 25, 85, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < plBuzzerSwitch.getComponentCount(); i++) {
                            Rectangle bounds = plBuzzerSwitch.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = plBuzzerSwitch.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        plBuzzerSwitch.setMinimumSize(preferredSize);
                        plBuzzerSwitch.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(plBuzzerSwitch);
                plBuzzerSwitch.setBounds(15, 390, 445, 60);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel8.getComponentCount(); i++) {
                        Rectangle bounds = panel8.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel8.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel8.setMinimumSize(preferredSize);
                    panel8.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u8bfb\u5199\u5668\u914d\u7f6e", panel8);

            //======== panel_2 ========
            {
                // Two columns at x 15 and x 470. The right-hand panels stack at y 15 and y 160
                // because panel_21 is 145 high.
                panel_2.setLayout(null);

                //======== panel_19 ========
                {
                    panel_19.setBorder(new TitledBorder("GPI\u8bbe\u7f6e:"));
                    panel_19.setLayout(null);

                    //---- btnGet_4 ----
                    btnGet_4.setText("\u83b7\u53d6");
                    btnGet_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_4ActionPerformed(e);
                        }
                    });
                    panel_19.add(btnGet_4);
                    btnGet_4.setBounds(270, 160, 68, 25);

                    //---- btnSwt ----
                    btnSwt.setText("\u8bbe\u7f6e");
                    btnSwt.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSwtActionPerformed(e);
                        }
                    });
                    panel_19.add(btnSwt);
                    btnSwt.setBounds(355, 160, 68, 25);

                    //---- lblPort ----
                    lblPort.setText("\u7aef\u53e3:");
                    panel_19.add(lblPort);
                    lblPort.setBounds(25, 25, 70, 22);

                    //---- lblTimedelay ----
                    lblTimedelay.setText("\u5ef6\u65f6:");
                    panel_19.add(lblTimedelay);
                    lblTimedelay.setBounds(25, 165, 80, 22);

                    //---- gs5 ----
                    gs5.setFont(gs5.getFont().deriveFont(gs5.getFont().getSize() - 1f));
                    panel_19.add(gs5);
                    gs5.setBounds(80, 165, 95, 20);

                    //---- lblms_2 ----
                    lblms_2.setText("x10ms");
                    panel_19.add(lblms_2);
                    lblms_2.setBounds(185, 165, 65, 22);

                    //---- gs1 ----
                    gs1.setFont(gs1.getFont().deriveFont(gs1.getFont().getSize() - 1f));
                    gs1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "GPI1",
                        "GPI2",
                        "GPI3",
                        "GPI4"
                    }));
                    // gs1 gets its fixed four-entry model before the listener is attached, so
                    // filling the list does not reach gs1ItemStateChanged. A JComboBox fires two
                    // item events for each user change, DESELECTED for the old item and SELECTED
                    // for the new one, so the handler runs twice per change.
                    gs1.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            gs1ItemStateChanged(e);
                        }
                    });
                    panel_19.add(gs1);
                    gs1.setBounds(105, 25, 70, 25);

                    //---- gs2 ----
                    gs2.setFont(gs2.getFont().deriveFont(gs2.getFont().getSize() - 1f));
                    panel_19.add(gs2);
                    gs2.setBounds(340, 25, 75, 25);

                    //---- lblTriggerstart ----
                    lblTriggerstart.setText("\u89e6\u53d1\u6761\u4ef6:");
                    panel_19.add(lblTriggerstart);
                    lblTriggerstart.setBounds(235, 25, 100, 22);

                    //---- lblTriggerstart_1 ----
                    lblTriggerstart_1.setText("\u89e6\u53d1\u6267\u884c\u6307\u4ee4:");
                    panel_19.add(lblTriggerstart_1);
                    lblTriggerstart_1.setBounds(25, 55, 95, 22);

                    //======== scrollPane1 ========
                    {
                        // gs3 is wrapped in scrollPane1 so multi-line text scrolls inside the
                        // fixed 395 by 45 area instead of being cut off. Only the scroll pane is
                        // added to panel_19 and given bounds, not gs3 itself.
                        scrollPane1.setViewportView(gs3);
                    }
                    panel_19.add(scrollPane1);
                    scrollPane1.setBounds(25, 75, 395, 45);

                    //---- gs4 ----
                    gs4.setFont(gs4.getFont().deriveFont(gs4.getFont().getSize() - 1f));
                    // gs4 has no model yet when its listener is attached. Any later change to its
                    // items or selection made in code, such as adding the first item to an empty
                    // list, which selects it, also reaches gs4ItemStateChanged, not just user
                    // clicks.
                    gs4.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            gs4ItemStateChanged(e);
                        }
                    });
                    panel_19.add(gs4);
                    gs4.setBounds(155, 130, 70, 25);

                    //---- lblTriggerStop ----
                    lblTriggerStop.setText("\u89e6\u53d1\u505c\u6b62\u6761\u4ef6:");
                    panel_19.add(lblTriggerStop);
                    lblTriggerStop.setBounds(25, 130, 130, 22);

                    //---- lblUpload ----
                    lblUpload.setText("\u89e6\u53d1\u6761\u4ef6:");
                    panel_19.add(lblUpload);
                    lblUpload.setBounds(265, 130, 75, 22);

                    //---- gs6 ----
                    gs6.setFont(gs6.getFont().deriveFont(gs6.getFont().getSize() - 1f));
                    panel_19.add(gs6);
                    gs6.setBounds(345, 130, 75, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_19.getComponentCount(); i++) {
                            Rectangle bounds = panel_19.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_19.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_19.setMinimumSize(preferredSize);
                        panel_19.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_19);
                panel_19.setBounds(15, 15, 445, 200);

                //======== panel_21 ========
                {
                    panel_21.setBorder(new TitledBorder("GPO\u8bbe\u7f6e:"));
                    panel_21.setLayout(null);

                    //---- button_16 ----
                    button_16.setText("\u8bbe\u7f6e");
                    button_16.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_16ActionPerformed(e);
                        }
                    });
                    panel_21.add(button_16);
                    button_16.setBounds(315, 105, 68, 25);

                    //---- cm1 ----
                    cm1.setFont(cm1.getFont().deriveFont(cm1.getFont().getSize() - 1f));
                    panel_21.add(cm1);
                    cm1.setBounds(105, 30, 75, 25);

                    //---- ch1 ----
                    ch1.setText("1");
                    // In panel_21, ch1 and cm1 form the top-left pair, ch2 and cm2 the top-right,
                    // ch3 and cm3 the bottom-left, and ch4 and cm4 the bottom-right. Each check
                    // box sits 55 px left of its list.
                    ch1.setFont(ch1.getFont().deriveFont(ch1.getFont().getSize() - 2f));
                    panel_21.add(ch1);
                    ch1.setBounds(50, 30, 52, 20);

                    //---- cm4 ----
                    cm4.setFont(cm4.getFont().deriveFont(cm4.getFont().getSize() - 1f));
                    panel_21.add(cm4);
                    cm4.setBounds(305, 70, 75, 25);

                    //---- ch4 ----
                    ch4.setText("4");
                    ch4.setFont(ch4.getFont().deriveFont(ch4.getFont().getSize() - 2f));
                    panel_21.add(ch4);
                    ch4.setBounds(250, 70, 52, 20);

                    //---- cm3 ----
                    cm3.setFont(cm3.getFont().deriveFont(cm3.getFont().getSize() - 1f));
                    panel_21.add(cm3);
                    cm3.setBounds(105, 65, 75, 25);

                    //---- ch3 ----
                    ch3.setText("3");
                    ch3.setFont(ch3.getFont().deriveFont(ch3.getFont().getSize() - 2f));
                    panel_21.add(ch3);
                    ch3.setBounds(50, 65, 52, 20);

                    //---- cm2 ----
                    cm2.setFont(cm2.getFont().deriveFont(cm2.getFont().getSize() - 1f));
                    panel_21.add(cm2);
                    cm2.setBounds(305, 30, 75, 25);

                    //---- ch2 ----
                    ch2.setText("2");
                    ch2.setFont(ch2.getFont().deriveFont(ch2.getFont().getSize() - 2f));
                    panel_21.add(ch2);
                    ch2.setBounds(250, 30, 52, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_21.getComponentCount(); i++) {
                            Rectangle bounds = panel_21.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_21.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_21.setMinimumSize(preferredSize);
                        panel_21.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_21);
                panel_21.setBounds(470, 15, 445, 145);

                //======== panel_22 ========
                {
                    panel_22.setBorder(new TitledBorder("\u97e6\u6839\u8bbe\u7f6e:"));
                    panel_22.setLayout(null);

                    //---- button_17 ----
                    button_17.setText("\u83b7\u53d6");
                    button_17.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_17ActionPerformed(e);
                        }
                    });
                    panel_22.add(button_17);
                    button_17.setBounds(275, 135, 68, 25);

                    //---- btnSet_12 ----
                    btnSet_12.setText("\u8bbe\u7f6e");
                    btnSet_12.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_12ActionPerformed(e);
                        }
                    });
                    panel_22.add(btnSet_12);
                    btnSet_12.setBounds(360, 135, 68, 25);

                    //---- ws1 ----
                    ws1.setFont(ws1.getFont().deriveFont(ws1.getFont().getSize() - 1f));
                    panel_22.add(ws1);
                    ws1.setBounds(90, 35, 75, 25);

                    //---- ws2 ----
                    ws2.setFont(ws2.getFont().deriveFont(ws2.getFont().getSize() - 1f));
                    panel_22.add(ws2);
                    ws2.setBounds(290, 30, 75, 25);

                    //---- ws3 ----
                    ws3.setFont(ws3.getFont().deriveFont(ws3.getFont().getSize() - 1f));
                    panel_22.add(ws3);
                    ws3.setBounds(90, 75, 270, 25);

                    //---- lblOnoff ----
                    lblOnoff.setText("\u5f00\u5173:");
                    panel_22.add(lblOnoff);
                    lblOnoff.setBounds(20, 35, 80, 22);

                    //---- lblDetails ----
                    lblDetails.setText("\u8be6\u7ec6:");
                    panel_22.add(lblDetails);
                    lblDetails.setBounds(20, 75, 80, 22);

                    //---- lblFormat ----
                    lblFormat.setText("\u683c\u5f0f:");
                    panel_22.add(lblFormat);
                    lblFormat.setBounds(210, 35, 75, 22);

                    //---- cb_StartDataAddress ----
                    cb_StartDataAddress.setText("\u6570\u636e\u8f93\u51fa\u8d77\u59cb\u5730\u5740");
                    panel_22.add(cb_StartDataAddress);
                    // Uses the check box's preferred height and a fixed width of 170.
                    // txt_0001_0D_03 at x 180 starts just past that width, so widening the check
                    // box means moving the field.
                    cb_StartDataAddress.setBounds(5, 110, 170, cb_StartDataAddress.getPreferredSize().height);
                    // txt_0001_0D_03 keeps its default font, unlike the other text fields, which
                    // are shrunk by one point.
                    panel_22.add(txt_0001_0D_03);
                    txt_0001_0D_03.setBounds(180, 110, 50, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_22.getComponentCount(); i++) {
                            Rectangle bounds = panel_22.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_22.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_22.setMinimumSize(preferredSize);
                        panel_22.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_22);
                panel_22.setBounds(470, 160, 445, 180);

                //======== panel_20 ========
                {
                    panel_20.setBorder(new TitledBorder("GPI\u72b6\u6001:"));
                    panel_20.setLayout(null);

                    //---- button_11 ----
                    button_11.setText("\u83b7\u53d6");
                    button_11.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_11ActionPerformed(e);
                        }
                    });
                    panel_20.add(button_11);
                    button_11.setBounds(350, 55, 68, 25);

                    //---- label29 ----
                    label29.setText("1");
                    panel_20.add(label29);
                    label29.setBounds(100, 30, 40, 22);

                    //---- label30 ----
                    label30.setText("2");
                    panel_20.add(label30);
                    label30.setBounds(165, 30, 40, 22);

                    //---- label31 ----
                    label31.setText("3");
                    panel_20.add(label31);
                    label31.setBounds(230, 30, 40, 22);

                    //---- label32 ----
                    label32.setText("4");
                    panel_20.add(label32);
                    label32.setBounds(290, 30, 40, 22);

                    //---- lblLevel ----
                    lblLevel.setText("\u7535\u5e73:");
                    panel_20.add(lblLevel);
                    lblLevel.setBounds(15, 65, 75, 22);

                    //---- b1 ----
                    b1.setBackground(new Color(204, 204, 204));
                    // b1..b4 get only a grey background and bounds, with no text and no listener
                    // here. The four labels above them, at x 100, 165, 230 and 290, line up with
                    // the buttons at x 90, 155, 220 and 280.
                    panel_20.add(b1);
                    b1.setBounds(90, 60, 30, 30);

                    //---- b2 ----
                    b2.setBackground(new Color(204, 204, 204));
                    panel_20.add(b2);
                    b2.setBounds(155, 60, 30, 30);

                    //---- b3 ----
                    b3.setBackground(new Color(204, 204, 204));
                    panel_20.add(b3);
                    b3.setBounds(220, 60, 30, 30);

                    //---- b4 ----
                    b4.setBackground(new Color(204, 204, 204));
                    panel_20.add(b4);
                    b4.setBounds(280, 60, 30, 30);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_20.getComponentCount(); i++) {
                            Rectangle bounds = panel_20.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_20.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_20.setMinimumSize(preferredSize);
                        panel_20.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_20);
                panel_20.setBounds(15, 215, 445, 120);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel_2.getComponentCount(); i++) {
                        Rectangle bounds = panel_2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel_2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel_2.setMinimumSize(preferredSize);
                    panel_2.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("GPI/O\u97e6\u6839", panel_2);

            //======== panel23 ========
            {
                panel23.setLayout(null);

                //---- btnNewButton_1 ----
                btnNewButton_1.setText("\u6062\u590d\u51fa\u5382\u8bbe\u7f6e");
                // Enlarges the font by 11 points over the current one. The fixed 330 by 110 bounds
                // must stay large enough for the text at that size.
                btnNewButton_1.setFont(btnNewButton_1.getFont().deriveFont(btnNewButton_1.getFont().getSize() + 11f));
                btnNewButton_1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnNewButton_1ActionPerformed(e);
                    }
                });
                panel23.add(btnNewButton_1);
                btnNewButton_1.setBounds(300, 45, 330, 110);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel23.getComponentCount(); i++) {
                        Rectangle bounds = panel23.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel23.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel23.setMinimumSize(preferredSize);
                    panel23.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u6062\u590d\u51fa\u5382\u8bbe\u7f6e", panel23);

            //======== panel1 ========
            {
                panel1.setLayout(null);

                //======== plOutPut ========
                {
                    plOutPut.setBorder(new TitledBorder("\u8f93\u51fa\u683c\u5f0f\u914d\u7f6e:"));
                    plOutPut.setLayout(null);

                    //---- btn_GetDataOutPutFormat ----
                    btn_GetDataOutPutFormat.setText("\u83b7\u53d6");
                    btn_GetDataOutPutFormat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_GetDataOutPutFormatActionPerformed(e);
                        }
                    });
                    plOutPut.add(btn_GetDataOutPutFormat);
                    btn_GetDataOutPutFormat.setBounds(460, 225, 68, 25);

                    //---- btn_SetDataOutPutFormat ----
                    btn_SetDataOutPutFormat.setText("\u8bbe\u7f6e");
                    btn_SetDataOutPutFormat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetDataOutPutFormatActionPerformed(e);
                        }
                    });
                    plOutPut.add(btn_SetDataOutPutFormat);
                    btn_SetDataOutPutFormat.setBounds(545, 225, 68, 25);

                    //---- txt_DataOutPutFormat04 ----
                    txt_DataOutPutFormat04.setFont(txt_DataOutPutFormat04.getFont().deriveFont(txt_DataOutPutFormat04.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat04);
                    txt_DataOutPutFormat04.setBounds(405, 40, 95, 20);

                    //---- lblDataStart ----
                    lblDataStart.setText("\u6570\u636e\u5e27\u5934:");
                    plOutPut.add(lblDataStart);
                    lblDataStart.setBounds(295, 40, 90, 22);

                    //---- txt_DataOutPutFormat05 ----
                    txt_DataOutPutFormat05.setFont(txt_DataOutPutFormat05.getFont().deriveFont(txt_DataOutPutFormat05.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat05);
                    txt_DataOutPutFormat05.setBounds(405, 80, 95, 20);

                    //---- lblSTXLenght ----
                    lblSTXLenght.setText("\u5e27\u5934\u957f\u5ea6:");
                    plOutPut.add(lblSTXLenght);
                    lblSTXLenght.setBounds(315, 80, 80, 22);

                    //---- txt_DataOutPutFormat06 ----
                    txt_DataOutPutFormat06.setFont(txt_DataOutPutFormat06.getFont().deriveFont(txt_DataOutPutFormat06.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat06);
                    txt_DataOutPutFormat06.setBounds(405, 125, 95, 20);

                    //---- lblEndofText ----
                    lblEndofText.setText("\u6570\u636e\u5e27\u5c3e:");
                    plOutPut.add(lblEndofText);
                    lblEndofText.setBounds(295, 125, 85, 22);

                    //---- lblETXLenght ----
                    lblETXLenght.setText("\u5e27\u5c3e\u957f\u5ea6:");
                    plOutPut.add(lblETXLenght);
                    lblETXLenght.setBounds(315, 170, 65, 22);

                    //---- txt_DataOutPutFormat07 ----
                    txt_DataOutPutFormat07.setFont(txt_DataOutPutFormat07.getFont().deriveFont(txt_DataOutPutFormat07.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat07);
                    txt_DataOutPutFormat07.setBounds(405, 170, 95, 20);

                    //---- lblOpen001 ----
                    lblOpen001.setText("\u6570\u636e\u5e27\u5934:");
                    plOutPut.add(lblOpen001);
                    lblOpen001.setBounds(45, 50, 70, 22);

                    //---- lblDataFormat ----
                    lblDataFormat.setText("\u5e27\u5934\u957f\u5ea6:");
                    plOutPut.add(lblDataFormat);
                    lblDataFormat.setBounds(45, 100, 80, 22);

                    //---- lblDataType ----
                    lblDataType.setText("\u6570\u636e\u5e27\u5c3e:");
                    plOutPut.add(lblDataType);
                    lblDataType.setBounds(45, 150, 65, 22);

                    //---- cb_DataOutPutFormat01 ----
                    cb_DataOutPutFormat01.setFont(cb_DataOutPutFormat01.getFont().deriveFont(cb_DataOutPutFormat01.getFont().getSize() - 1f));
                    plOutPut.add(cb_DataOutPutFormat01);
                    cb_DataOutPutFormat01.setBounds(135, 50, 75, 25);

                    //---- cb_DataOutPutFormat02 ----
                    cb_DataOutPutFormat02.setFont(cb_DataOutPutFormat02.getFont().deriveFont(cb_DataOutPutFormat02.getFont().getSize() - 1f));
                    // Index 0 is HEX and index 1 is ASCII. The next list uses index 0 for EPC and
                    // index 1 for TID. cb_DataOutPutFormat01 gets no model here and starts empty.
                    cb_DataOutPutFormat02.setModel(new DefaultComboBoxModel<>(new String[] {
                        "HEX",
                        "ASCII"
                    }));
                    plOutPut.add(cb_DataOutPutFormat02);
                    cb_DataOutPutFormat02.setBounds(135, 95, 75, 25);

                    //---- cb_DataOutPutFormat03 ----
                    cb_DataOutPutFormat03.setFont(cb_DataOutPutFormat03.getFont().deriveFont(cb_DataOutPutFormat03.getFont().getSize() - 1f));
                    cb_DataOutPutFormat03.setModel(new DefaultComboBoxModel<>(new String[] {
                        "EPC",
                        "TID"
                    }));
                    plOutPut.add(cb_DataOutPutFormat03);
                    cb_DataOutPutFormat03.setBounds(135, 150, 75, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < plOutPut.getComponentCount(); i++) {
                            Rectangle bounds = plOutPut.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = plOutPut.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        plOutPut.setMinimumSize(preferredSize);
                        plOutPut.setPreferredSize(preferredSize);
                    }
                }
                panel1.add(plOutPut);
                // panel1 is null-layout, so plOutPut keeps these exact bounds. Its preferred size
                // matters only to panel1's own preferred-size scan.
                plOutPut.setBounds(105, 75, 655, 280);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel1.getComponentCount(); i++) {
                        Rectangle bounds = panel1.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel1.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel1.setMinimumSize(preferredSize);
                    panel1.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u8f93\u51fa\u683c\u5f0f", panel1);
        }
        // tabbedPane is added last, so the content pane's preferred-size scan below sees it.
        contentPane.add(tabbedPane);
        tabbedPane.setBounds(-10, 10, 935, 495);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge scan for the content pane. tabbedPane sits at x -10 with width 935 and at
            // y 10 with height 495, so the scan gives 925 by 505 before the right and bottom
            // insets. A negative x lowers the computed width rather than adding to it.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the dialog from the content pane's preferred size set just above, so it must
        // come after that block. A null-layout container with no explicit preferred size reports
        // its current size, which is zero here, and pack would collapse the dialog.
        pack();
        // Centres the dialog over its owner. With no owner it is centred on the screen. This must
        // follow pack, because centring uses the final size.
        setLocationRelativeTo(getOwner());

        // server and client radio buttons are mutually exclusive
        ButtonGroup bg = new ButtonGroup();
        bg.add(scr1);
        bg.add(scr2);
    }

}
